/*
 * Loads a list page's data at most once per view. The load runs on whichever comes later: the view
 * being ready or the page becoming visible. onActivityCreated and setUserVisibleHint both call
 * loadFirstTime, which checks and sets the loaded flag before getData runs. Subclasses call
 * showList with their adapter when the reply arrives.
 */
package com.melvino.hbpay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvino.hbpay.R;

/**
 * A pager page of one list (fragment_list) that loads the first time it is shown; subclasses make the request.
 */
public abstract class ListPageFragment extends Fragment {
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    Unbinder unbinder;
    /**
     * True from onActivityCreated until onDestroyView; it stops a load from starting before the
     * views exist.
     */
    private boolean viewCreated = false;
    private boolean loaded = false;

    protected boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    protected abstract void getData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRlList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewCreated = true;
        // Covers a page that is already visible when its view becomes ready, such as the first
        // page of a pager.
        if (getUserVisibleHint()) {
            loadFirstTime();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the view exists. In that case viewCreated is false,
        // and onActivityCreated does the load instead.
        if (isVisibleToUser && viewCreated) {
            loadFirstTime();
        }
    }

    private void loadFirstTime() {
        if (!isLoaded()) {
            // Set before getData, so a second trigger during the request does not send it twice.
            setLoaded(true);
            getData();
        }
    }

    /** The rows in the list, or the empty view when there are none. */
    protected void showList(boolean empty, RecyclerView.Adapter adapter) {
        mLlNone.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRlList.setVisibility(empty ? View.GONE : View.VISIBLE);
        mRlList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Cleared together with the view, so a recreated view loads again.
        loaded = false;
        unbinder.unbind();
    }
}
