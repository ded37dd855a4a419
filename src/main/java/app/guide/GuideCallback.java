package app.guide;

import android.view.View;

import com.qw.curtain.lib.GuideDialogFragment;
import com.qw.curtain.lib.OnViewInTopClickListener;

/** Curtain's top-view click listener under the code's other name for it. */
public interface GuideCallback extends OnViewInTopClickListener {
    void onGuideShown(GuideDialogFragment fragment);

    @Override
    default void onClick(View current, GuideDialogFragment currentHost) {
        onGuideShown(currentHost);
    }
}
