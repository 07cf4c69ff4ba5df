package com.minolio.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.R;
import unnamed.FragmentLoginContainerBinding;
import unnamed.FragmentOnetouchLoginBinding;
import unnamed.LoginBinding;

/**
 * Maps the login module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTIDPWDLOGIN = 1;

  private static final int LAYOUT_FRAGMENTONETOUCHLOGIN = 2;

  private static final int LAYOUT_FRAGMENTLOGINCONTAINER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idpwd_login, LAYOUT_FRAGMENTIDPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onetouch_login, LAYOUT_FRAGMENTONETOUCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_container, LAYOUT_FRAGMENTLOGINCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTIDPWDLOGIN: {
          if ("layout/fragment_idpwd_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idpwd_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONETOUCHLOGIN: {
          if ("layout/fragment_onetouch_login_0".equals(tag)) {
            return new FragmentOnetouchLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onetouch_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINCONTAINER: {
          if ("layout/fragment_login_container_0".equals(tag)) {
            return new FragmentLoginContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable names are looked up by the app module's mapper.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_idpwd_login_0", R.layout.fragment_idpwd_login);
      sKeys.put("layout/fragment_onetouch_login_0", R.layout.fragment_onetouch_login);
      sKeys.put("layout/fragment_login_container_0", R.layout.fragment_login_container);
    }
  }
}
