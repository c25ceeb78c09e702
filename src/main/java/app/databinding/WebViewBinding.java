/*
 * Holds a WebView together with a close button, a NestedScrollView, a content layout and an
 * embedded toolbar binding. It accepts an ObservableString and a ViewClickListener through
 * separate abstract bind methods.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumButton;

import viewmodel.ViewClickListener;

public abstract class WebViewBinding extends ViewDataBinding {
  /**
   * Both variable slots are null until a subclass assigns them; nothing in this class writes them.
   */
  protected com.dortato.account.userviewmodel.ObservableString mUserViewModel;

  protected ViewClickListener mMainViewModel;

  @NonNull
  public final FontMediumButton closeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Nested binding, so toolbar views are read through its fields rather than from this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumButton closeButton, NestedScrollView scrollView, RelativeLayout contentLayout,
      ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void bindUserViewModel(
      @Nullable com.dortato.account.userviewmodel.ObservableString userViewModel);

  public abstract void bindMainViewModel(@Nullable ViewClickListener mainViewModel);
}
