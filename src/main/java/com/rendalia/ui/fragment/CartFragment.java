/*
 * Shows the user's shopping cart. It loads the cart rows from the server into a RecyclerView,
 * shows the total of the ticked rows, and lets the user pay for or delete the ticked rows. doPost
 * fetches the list on view creation, on start, on becoming visible again and on pull-to-refresh.
 * Quantity edits from the adapter go to doUpdate. The bottom button runs toPay or toDelete
 * depending on its current label, which changeEditStutas flips. The response handlers of doPost,
 * doDelete and doPay return early when swipe is null, because onDestroyView's ButterKnife.unbind
 * nulls the bound fields.
 */
package com.rendalia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.CartListAdapter;
import com.rendalia.base.BaseFragment;
import com.rendalia.entity.DeleteCart4AppBean;
import com.rendalia.entity.FindMyCart4AppBean;
import com.rendalia.entity.InitializeOrderT4AppBean;
import com.rendalia.entity.UpdateCartTNum4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.minterface.IOnNeedquantityChangeListener;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.cart.FillOrderActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class CartFragment extends BaseFragment {
    @Bind(R.id.ll_cart_null)
    LinearLayout llCartNull;
    @Bind(R.id.tv_cart_edit)
    TextView tvEdit;
    @Bind(R.id.rl_cart_title)
    RelativeLayout rlCartTitle;
    @Bind(R.id.recycleview_cart)
    RecyclerView recycler;
    @Bind(R.id.cb_cart_selectAll)
    CheckBox cbSelectAll;
    @Bind(R.id.tv_cart_money)
    TextView tvMoney;
    @Bind(R.id.tv_cart_toPay)
    TextView tvToPay;
    @Bind(R.id.cart_ll_bottom)
    LinearLayout cartLlBottom;
    @Bind(R.id.swipe_cart)
    SwipeRefreshLayout swipe;
    /**
     * Only changeEditStutas toggles this flag; onClick decides between pay and delete by the
     * button's label, not by this flag.
     */
    private boolean flag_isEdit = false;//判断当前列表是否处于编辑状态
    /**
     * Mirrors the select-all checkbox: onClick flips it and pushes the new value to both the
     * adapter and the checkbox. doPost leaves it unchanged when the list reloads.
     */
    private boolean flag_isSelectAll = false;// 判断当前是否全选了
    //定义适配器与布局管理器,商品列表
    private CartListAdapter adapter;
    private LinearLayoutManager mgr;
    /**
     * Current cart rows. doPost replaces this with a fresh copy on each successful load and hands
     * it to the adapter, so the list given to the adapter in init is only the initial empty one.
     */
    private ArrayList<FindMyCart4AppBean.CartvolistBean> beans;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        // Binding must come before init, because init uses recycler, swipe and tvMoney; the first
        // fetch starts before the view is returned.
        ButterKnife.bind(this, view);
        init();
        doPost();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches again each time the fragment starts, in addition to the fetch started in
        // onCreateView.
        doPost();
    }

    /**
     * 每次切换到该fragment，都尝试去查询数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; hiding it does nothing beyond the super
        // call.
        if (!hidden) {
            Log.e("cart", "onHiddenChanged");
            doPost();
        }
    }


    private void init() {
        mgr = new LinearLayoutManager(getActivity());
        beans = new ArrayList<>();
        recycler.setLayoutManager(mgr);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        // The first listener shows the ticked total it receives from the adapter as text; the
        // second forwards one row's cart id and new quantity to the server.
        adapter = new CartListAdapter(getActivity(), new IOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                tvMoney.setText(data.toString());
            }
        }, new IOnNeedquantityChangeListener() {
            @Override
            public void onItemClick(View v, String id, String num) {
                doUpdate(id, num);
            }
        }, beans );
        recycler.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list; doPost's callbacks turn the spinner off again.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doPost();
            }
        });
    }

    /**
     * 刷新用户输入时的数据
     */
    private void doUpdate(String id, String needquantity) {
        // Sends one cart id's new quantity with the stored token. The list is not reloaded here,
        // so on an error or a false sucflag the user is only told to pull down and reload.
        HttpUtils.updateCartTNum4App(getActivity(), SPUtil.getInstance(getActivity()).loadToken(),
                id, needquantity, new ResultCallback<UpdateCartTNum4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(getActivity(), "服务器异常，请下拉刷新列表重新加载购物车");
                    }

                    @Override
                    public void onResponse(final UpdateCartTNum4AppBean updateCartTNum4AppBean) {
                        if (!updateCartTNum4AppBean.isSucflag()) {
                            ToastUtil.showShortToast(getActivity(), "服务器异常，请下拉刷新列表重新加载购物车");
                        }
                    }
                });
    }


    /**
     * 查询列表
     */
    private void doPost() {
        // Both callbacks dismiss this dialog, unless the view has already been released.
        showLoadingDialog();
        HttpUtils.findMyCart4App(getActivity(), SPUtil.getInstance(getActivity()).loadToken(),
                SPUtil.getInstance(getActivity()).loadMemberID(), new ResultCallback<FindMyCart4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (swipe == null) return; // the view was unbound: the user left the cart
                        swipe.setRefreshing(false);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(final FindMyCart4AppBean findMyCart4AppBean) {
                        if (swipe == null) return;
                        swipe.setRefreshing(false);
                        dismissLoadingDialog();
                        // A null body or a false sucflag is shown as an empty cart, the same as a
                        // list with no rows.
                        if (findMyCart4AppBean == null || !findMyCart4AppBean.isSucflag()) {
                            llCartNull.setVisibility(View.VISIBLE);
                            swipe.setVisibility(View.GONE);
                        } else {
                            // Example: three rows hide the empty view and show the list; zero rows
                            // show the empty view, hide the list and set the total to 0.00.
                            if (findMyCart4AppBean.getCartvolist().size() > 0) {
                                llCartNull.setVisibility(View.GONE);
                                swipe.setVisibility(View.VISIBLE);
                                // The server list is copied into a new ArrayList before it is
                                // given to the adapter.
                                beans = new ArrayList<>(findMyCart4AppBean.getCartvolist());
                            } else {
                                llCartNull.setVisibility(View.VISIBLE);
                                swipe.setVisibility(View.GONE);
                                beans = new ArrayList<>();
                                tvMoney.setText("0.00");
                            }
                            // The adapter must receive the new list before notifyDataSetChanged
                            // redraws it.
                            adapter.setData(beans);
                            adapter.notifyDataSetChanged();
                            // The ticks kept by cart id now count over the rows just loaded.
                            tvMoney.setText(adapter.getCheckedMoney());
                        }
                    }
                });
    }

    /**
     * Ids of the ticked rows as returned by the adapter's getCheckedIds. toPay and toDelete set
     * it; doDelete reads it, and so does doPay, including in its response, where the ids are
     * passed on to the order screen.
     */
    private String ids;

    /**
     * 删除列表
     */
    private void doDelete() {
        // Deletes the rows for the current ids in one request. On success it zeroes the total,
        // reloads the list and asks MainActivity to update its cart display; a failure or a false
        // flag only closes the dialog.
        showLoadingDialog();
        HttpUtils.deleteCart4App(getActivity(), SPUtil.getInstance(getActivity()).loadToken(), ids,
                new ResultCallback<DeleteCart4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(DeleteCart4AppBean deleteCart4AppBean) {
                        if (swipe == null) return;
                        dismissLoadingDialog();
                        if (deleteCart4AppBean != null && deleteCart4AppBean.isSucflag()) {
                            ToastUtil.showShortToast(getActivity(), "删除成功");
                            tvMoney.setText("0.00");
                            // The reload starts before the activity is notified; the cast requires
                            // the host activity to be a MainActivity.
                            doPost();
                            //重新刷新了数据，同时刷新主界面购物车展示状态框
                            ((MainActivity) getActivity()).doCartNumChange();
                        }

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; network callbacks that arrive after this point find them null
        // and return.
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves the three views wired in the binder, and the case is chosen by view id.
     */
    @OnClick({R.id.tv_cart_edit, R.id.cb_cart_selectAll, R.id.tv_cart_toPay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cart_edit:
                changeEditStutas();
                break;
            case R.id.cb_cart_selectAll:
                // Example: with the flag false, a tap sets it true, tells the adapter to tick
                // every row and sets the checkbox checked; a second tap clears all three again.
                if (flag_isSelectAll) {
                    flag_isSelectAll = false;
                    adapter.setSelectAll(flag_isSelectAll);
                    cbSelectAll.setChecked(flag_isSelectAll);
                } else {
                    flag_isSelectAll = true;
                    adapter.setSelectAll(flag_isSelectAll);
                    cbSelectAll.setChecked(flag_isSelectAll);
                }
                break;
            case R.id.tv_cart_toPay:
                // The button's label picks the action: "去支付", which changeEditStutas writes when
                // leaving edit mode, pays, and any other label deletes. Until changeEditStutas
                // first runs, the layout's own label decides.
                if (tvToPay.getText().toString().trim().equals("去支付")) {
                    toPay();
                } else {
                    toDelete();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 商品删除
     */
    private void toDelete() {
        // The field is set before the call because doDelete reads ids rather than taking a
        // parameter.
        ids = adapter.getCheckedIds();
        doDelete();
    }

    /**
     * 商品支付
     */
    private void toPay() {
        ids = adapter.getCheckedIds();
        // TextUtils.isEmpty treats null and "" alike, so with no row ticked the user is asked to
        // choose goods and no request is sent.
        if (!TextUtils.isEmpty(ids)) {
            doPay();
        } else {
            ToastUtil.showShortToast(getActivity(), "请选择商品");
        }
    }

    private void doPay() {
        // Asks the server to create an order from the ticked ids; on success it passes the
        // returned bean, the ids and a type extra to FillOrderActivity.
        showLoadingDialog();
        HttpUtils.initializeOrderT4App(getActivity(), SPUtil.getInstance(getActivity()).loadToken(),
                SPUtil.getInstance(getActivity()).loadMemberID(), ids, new ResultCallback<InitializeOrderT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissLoadingDialog();
                        Log.i("tag", e.getMessage() + "");
                        ToastUtil.showShortToast(getActivity(), "订单生成失败");
                    }

                    @Override
                    public void onResponse(InitializeOrderT4AppBean initializeOderT4AppBean) {
                        if (swipe == null) return;
                        dismissLoadingDialog();
                        if (initializeOderT4AppBean != null && initializeOderT4AppBean.isSucflag()) {
                            Intent i = new Intent(getActivity(), FillOrderActivity.class);
                            Bundle b = new Bundle();
                            // The response bean travels as a Serializable inside the Bundle
                            // attached to the intent.
                            b.putSerializable("bean", initializeOderT4AppBean);
                            i.putExtras(b);
                            i.putExtra("ids",ids);
                            Log.i("jarvisids1", ids);
                            i.putExtra("type", 0);
                            startActivity(i);
                        } else {
                            ToastUtil.showShortToast(getActivity(), "订单生成失败了");
                        }


                    }
                });
    }

    /**
     * 修改编辑状态
     */
    private void changeEditStutas() {
        // Toggles between normal mode (label 编辑, button 去支付 on green) and edit mode (label 完成,
        // button 删除 on orange). The button label written here is what onClick reads to choose pay
        // or delete.
        if (flag_isEdit) {
            flag_isEdit = false;
            tvEdit.setText("编辑");
            tvToPay.setText("去支付");
            tvToPay.setBackgroundColor(getResources().getColor(R.color.green_light_text));
        } else {
            flag_isEdit = true;
            tvEdit.setText("完成");
            tvToPay.setText("删除");
            tvToPay.setBackgroundColor(getResources().getColor(R.color.orange_bg_tip));
        }
    }

}
