/*
 * Base binding for a tabbed screen that keeps an app bar, a TabLayout, a nested toolbar binding
 * and a ViewPager2 as final fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding {
   public final AppBarLayout appBar;

   public final TabLayout tabs;

   public final IncludedToolbarBinding toolbarLayout;

   public final ViewPager2 viewPager;

   public MainTabsBindingBase(Object bindingComponent, View root_, AppBarLayout appBar,
         TabLayout tabs, IncludedToolbarBinding toolbarLayout, ViewPager2 viewPager) {
      // Passes 1, unlike the other bases, which reserves one observed local field slot.
      super(bindingComponent, root_, 1);
      this.appBar = appBar;
      this.tabs = tabs;
      this.toolbarLayout = toolbarLayout;
      this.viewPager = viewPager;
   }
}
