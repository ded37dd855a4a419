package guide;

import android.view.View;

import com.qw.curtain.lib.GuideDialogFragment;
import com.qw.curtain.lib.OnViewInTopClickListener;

/** Curtain's top-view click listener as the code names it: a click hands over the guide. */
public interface GuideCallback extends OnViewInTopClickListener {
    void onGuide(GuideDialogFragment fragment);

    @Override
    default void onClick(View current, GuideDialogFragment currentHost) {
        onGuide(currentHost);
    }
}
