/*
 * Holds typed references to the views of the album_browser layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the layout and
 * passes its root to bind, or through bind directly with a view it already has. bind looks up each
 * required child by ID and builds the object only after every lookup succeeds. The fields are set
 * once in the constructor and never reassigned, and getRoot returns the outer ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.common.widget.LsTextView;

import tv.remote.control.firetv.tvremote.R;

public final class AlbumBrowserBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to ConstraintLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout pressControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LsTextView textAlbum;

  @NonNull
  public final LsTextView textAll;

  @NonNull
  public final LsTextView textTitle;

  @NonNull
  public final CardView viewAlbum;

  @NonNull
  public final CardView viewAll;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout viewTop;

  public AlbumBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout pressControl, @NonNull RecyclerView recyclerView,
      @NonNull LsTextView textAlbum, @NonNull LsTextView textAll, @NonNull LsTextView textTitle,
      @NonNull CardView viewAlbum, @NonNull CardView viewAll, @NonNull ViewPager viewPager,
      @NonNull View viewStatusBar, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.close = close;
    this.pressControl = pressControl;
    this.recyclerView = recyclerView;
    this.textAlbum = textAlbum;
    this.textAll = textAll;
    this.textTitle = textTitle;
    this.viewAlbum = viewAlbum;
    this.viewAll = viewAll;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the layout's own root
    // rather than the parent. Attaching is done separately below, and it needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.album_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child view still throws even though the view
    // may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static AlbumBrowserBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the error message below reports.
    int id;
    // Any failed lookup breaks out of this block, and the only normal exit is the return at its
    // end. For example, if no viewPager is found, the break leaves id set to R.id.viewPager, and
    // the exception names that resource.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the views under rootView for this ID and yields null when none
      // matches. Lookups run in a fixed order, and the first missing view ends the search.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pressControl;
      ConstraintLayout pressControl = ViewBindings.findChildViewById(rootView, id);
      if (pressControl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textAlbum;
      LsTextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.textAll;
      LsTextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textTitle;
      LsTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewAlbum;
      CardView viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = R.id.viewAll;
      CardView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new AlbumBrowserBinding((ConstraintLayout) rootView, close, pressControl, recyclerView,
          textAlbum, textAll, textTitle, viewAlbum, viewAll, viewPager, viewStatusBar, viewTop);
    }
    // Converts the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
