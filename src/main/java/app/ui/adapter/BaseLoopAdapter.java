/*
 * RecyclerView adapter base that can show its items as a repeating sequence. getItemCount reports
 * the real size, or 1000 when loopEnabled is set and there are two or more items. onBindViewHolder
 * maps each position back to a real index and passes the item and that index to the subclass's
 * bindItem. Every row is a LoopViewHolder inflated from item_dialog_play_anim, with a
 * ClickActionListener attached.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ClickActionListener;

import com.tunecho.music.R;

import java.util.ArrayList;


public abstract class BaseLoopAdapter<T> extends RecyclerView.Adapter {

    /**
     * Subclasses fill this list; getItemCount and onBindViewHolder read it directly.
     */
    public final ArrayList<T> items = new ArrayList<>();


    /**
     * When false, or with fewer than two items, adapter positions equal real indices.
     */
    public boolean loopEnabled;

    public abstract void prepareAdapter();

    public final int realCount() {
        return items.size();
    }

    // 循环模式且多于一项时返回固定数量，实现循环滚动
    @Override
    public final int getItemCount() {
        if (!loopEnabled || realCount() <= 1) {
            return this.realCount();
        }
        // With looping on and two or more items, 1000 positions are reported. Each position is
        // reduced to a real index (position modulo the item count) before use.
        return 1000;
    }

    @Override
    public final int getItemViewType(int position) {
        int real = position % realCount();
        // Every row has view type 0, matching the single layout inflated below.
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // prepareAdapter runs on every holder creation, not just once per adapter.
        prepareAdapter();

        View view = inflater.inflate(R.layout.item_dialog_play_anim, parent, false);
        LoopViewHolder holder = new LoopViewHolder<>(view);

        view.setOnClickListener(new ClickActionListener(4, this, holder));

        return holder;
    }

     @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      LoopViewHolder viewBinding = (LoopViewHolder)holder;
      // Example: three items with looping on give 1000 positions; position 998 becomes 998 % 3 =
      // 2, the third item.
      int realPosition = position % this.realCount();
      T item = this.items.get(realPosition);
      this.realCount();
       this.bindItem(viewBinding, item, realPosition);
   }

    /**
     * realPosition is always in 0..realCount()-1, never the looped adapter position.
     */
    public abstract void bindItem(LoopViewHolder holder, T item, int realPosition);
}
