/*
 * Binds a single artist-name String, d, to a row whose only view is the text view item. Static
 * bind and inflate methods pass the item_suggestions_artist layout id to the data binding runtime
 * and cast what it returns. Overloads without a component fill in DataBindingUtil's default
 * component. A subclass implements setD and writes the name into the text view.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public abstract class ItemSuggestionsArtistBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  /**
   * A plain String sends no change notices, so the view changes only when setD is called again.
   */
  @Bindable
  protected String mD;

  public ItemSuggestionsArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * Null is accepted; the shown subclass then sets the text to null.
   */
  public abstract void setD(@Nullable String artistName);

  @Nullable
  public String getD() {
    return mD;
  }

  public static ItemSuggestionsArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionsArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestionsArtistBinding)bind(component, view, R.layout.item_suggestions_artist);
  }

  @NonNull
  public static ItemSuggestionsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSuggestionsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSuggestionsArtistBinding)inflateInternal(inflater, R.layout.item_suggestions_artist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always creates the view unattached.
    return (ItemSuggestionsArtistBinding)inflateInternal(inflater, R.layout.item_suggestions_artist, null, false, component);
  }
}
