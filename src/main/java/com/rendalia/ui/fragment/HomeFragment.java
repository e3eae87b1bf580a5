/*
 * Shows the home page. After the view is bound, init attaches a vertical list with an adapter that
 * starts with null data, and doPost then fetches the home page object with the stored token. On
 * success the adapter receives the object's hvo part and redraws. A failed request, a null body or
 * a false sucflag only dismisses the dialog and shows a timeout toast. init must run before
 * doPost, because the response writes into recyclerAdapter.
 */
package com.rendalia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.adapter.RecyclerViewAdapter;
import com.rendalia.base.BaseFragment;
import com.rendalia.entity.FindHomepageVo4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

public class HomeFragment extends BaseFragment {
    /**
     * The last home data received; each successful response replaces it.
     */
    private FindHomepageVo4AppBean.HvoBean bean;
    @Bind(R.id.recyclerview_home_root)
    RecyclerView recylcerView;
    private LinearLayoutManager mgr;
    public RecyclerViewAdapter recyclerAdapter;
    private MainActivity mainActivity = (MainActivity) getActivity();
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        init();
        doPost();
        return view;
    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findHomepageVo4App(getActivity(), SPUtil.getInstance(getContext()).loadToken(),
                new ResultCallback<FindHomepageVo4AppBean>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissLoadingDialog();
                        ToastUtil.showShortToast(getActivity(),"服务器超时");
                    }


                    @Override
                    public void onResponse(FindHomepageVo4AppBean findHomepageVo4AppBean) {
                        dismissLoadingDialog();
                        // A null reply and a false flag take the same path as a failed request, so
                        // all three show the same toast.
                        if(findHomepageVo4AppBean==null || !findHomepageVo4AppBean.isSucflag()){
                            ToastUtil.showShortToast(getActivity(),"服务器超时");
                        }else {
                            bean = findHomepageVo4AppBean.getHvo();
                            recyclerAdapter.setData(bean);
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void init() {
        mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recylcerView.setLayoutManager(mgr);
        // The adapter starts with null data until doPost's response calls setData on it.
        recyclerAdapter = new RecyclerViewAdapter(getContext(), null);
        recylcerView.setAdapter(recyclerAdapter);

    }
}
