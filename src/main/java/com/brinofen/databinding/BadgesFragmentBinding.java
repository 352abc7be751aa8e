/*
 * Wraps the badges_fragment layout so its RecyclerView can be used as a typed field. Static
 * factories either inflate that layout or attach to a root that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and passes it to its
 * component-taking twin. That twin hands R.layout.badges_fragment to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.brinofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinofen.R;

public abstract class BadgesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badgesRecyclerView;

  /**
   * The caller passes the view it has already found, and it is stored unchanged in the final
   * field.
   */
  public BadgesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView badgesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesRecyclerView = badgesRecyclerView;
  }

  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal(inflater, R.layout.badges_fragment, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root gets no parent layout params and
    // stays detached until the caller adds it to a view tree.
    return ViewDataBinding.<BadgesFragmentBinding>inflateInternal(inflater, R.layout.badges_fragment, null, false, component);
  }

  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BadgesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies the layout params for the inflated root.
    return ViewDataBinding.<BadgesFragmentBinding>inflateInternal(inflater, R.layout.badges_fragment, root, attachToRoot, component);
  }

  public static BadgesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BadgesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated badges_fragment layout, because the layout id
    // decides which binding class is built for it.
    return (BadgesFragmentBinding)bind(component, view, R.layout.badges_fragment);
  }
}
