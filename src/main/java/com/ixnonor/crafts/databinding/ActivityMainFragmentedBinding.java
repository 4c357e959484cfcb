/*
 * Binds the main screen's drawer layout, reached through R.layout.activity_main_fragmented. bind
 * requires the two bottom navigation bars and treats the two side navigation drawers as optional.
 * Missing optional views leave null fields instead of stopping construction. A missing required
 * view throws a NullPointerException naming its resource. The root must be a DrawerLayout, and it
 * is reachable both through getRoot and as drawerLayout.
 */
package com.ixnonor.crafts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ixnonor.crafts.R;

public final class ActivityMainFragmentedBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final BottomNavigationView navViewKeto;

  @Nullable
  public final NavigationView navigationView;

  @Nullable
  public final NavigationView navigationViewKeto;

  private ActivityMainFragmentedBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView navView,
      @NonNull BottomNavigationView navViewKeto, @Nullable NavigationView navigationView,
      @Nullable NavigationView navigationViewKeto) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navViewKeto = navViewKeto;
    this.navigationView = navigationView;
    this.navigationViewKeto = navigationViewKeto;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done separately, and only when asked for.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_fragmented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    // The navigation drawers are optional and may be null.
    int id;
    missingId: {
      // The root itself fills this field, so there is no search. The cast throws
      // ClassCastException if the layout's root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The resource ID nav_view maps to the field navView. This bar is checked before
      // navViewKeto, so if both are missing, nav_view is the one reported.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_keto;
      BottomNavigationView navViewKeto = ViewBindings.findChildViewById(rootView, id);
      if (navViewKeto == null) {
        break missingId;
      }

      // There is neither a null check nor an update to id, so a missing drawer quietly stays null
      // and can never reach the missing-view path.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigation_view);

      NavigationView navigationViewKeto = ViewBindings.findChildViewById(rootView,
          R.id.navigation_view_keto);

      return new ActivityMainFragmentedBinding((DrawerLayout) rootView, drawerLayout, navView,
          navViewKeto, navigationView, navigationViewKeto);
    }
    // id here can only be nav_view or nav_view_keto, because those are the only lookups that break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
