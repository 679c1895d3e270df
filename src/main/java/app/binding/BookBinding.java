package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrilin.R;

/**
 * Typed view references for the prayer book layout (book): the frame the PDF viewer draws into.
 */
public final class BookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pdfView;

  private BookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the first required view the layout lacks. */
  @NonNull
  public static BookBinding bind(@NonNull View rootView) {
    int id;
    // A missing pdfView breaks out of this block to the throw below; the return is reached only
    // when it was found.
    missingId: {
      id = R.id.pdfView;
      FrameLayout pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout root must itself be a FrameLayout, as well as the
      // pdfView frame.
      return new BookBinding((FrameLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
