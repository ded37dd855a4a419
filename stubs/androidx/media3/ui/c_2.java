// Stand-in for media3's PlayerControlView settings internals (i0: the player, l: the settings popup, g: the settings
// adapter's texts, h/j: the speed and audio-track adapters, A: the settings button) under the shrunk names the app's
// click routers cast to; nothing creates one here.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends FrameLayout {
    public Player i0;
    public PopupWindow l;
    public g_2 g;
    public RecyclerView.Adapter<?> h;
    public RecyclerView.Adapter<?> j;
    public View A;

    public c_2(Context context) {
        super(context);
    }

    public static void a(c_2 view) {
    }

    public void e(RecyclerView.Adapter<?> adapter, View anchor) {
    }

    public static class g_2 {
        public String[] j;
    }

    public static class a_2 {
        public c_2 this$0$;
    }

    public static class i_2 {
        public c_2 this$0$;
    }

    public static class f_2 extends RecyclerView.ViewHolder {
        public c_2 this$0;

        public f_2(View itemView) {
            super(itemView);
        }
    }
}
