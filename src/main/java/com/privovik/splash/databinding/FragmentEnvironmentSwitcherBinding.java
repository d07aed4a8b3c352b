package com.privovik.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentEnvironmentSwitcherBinding implements ViewBinding {
    public final LinearLayout root;
    public final CloseButton closeView;
    public final SquireRecyclerView list;
    public final TextView title;

    private FragmentEnvironmentSwitcherBinding(LinearLayout root, CloseButton closeView, SquireRecyclerView list, TextView title) {
        this.root = root;
        this.closeView = closeView;
        this.list = list;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static FragmentEnvironmentSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_environment_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEnvironmentSwitcherBinding bind(View rootView) {
        return new FragmentEnvironmentSwitcherBinding(
                (LinearLayout) rootView,
                rootView.findViewById(R.id.closeView),
                rootView.findViewById(R.id.list),
                rootView.findViewById(R.id.title));
    }
}
