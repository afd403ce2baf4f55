// Stand-in for androidx.viewbinding.ViewBinding (generated-binding runtime, not served as a plain jar here):
// the one interface every view-binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
