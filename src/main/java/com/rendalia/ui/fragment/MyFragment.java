/*
 * Shows the signed-in member's profile page and routes its entries to other screens. onCreateView
 * inflates the layout, binds the view fields through ButterKnife and sets the title. onStart then
 * asks the server for the member's details, using the token and member id from SPUtil, and fills
 * in the name, avatar and points when the answer arrives. onDestroyView unbinds, which nulls those
 * fields. Taps go through onClick, which starts the matching activity, and the logout row leads
 * through a confirmation dialog to doLogout, which ends the session on the server and, on success,
 * locally.
 */
package com.rendalia.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.BaseFragment;
import com.rendalia.entity.Exit4AppBean;
import com.rendalia.entity.FindMember4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.my.CommonQuestionActivity;
import com.rendalia.ui.activity.my.ContactClientActivity;
import com.rendalia.ui.activity.my.MyCollectionActivity;
import com.rendalia.ui.activity.my.MyCouponActivity;
import com.rendalia.ui.activity.my.MyIndentContentActivity;
import com.rendalia.ui.activity.my.ReturnGoodsActivity;
import com.rendalia.ui.activity.my.UserManageActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;
import com.rendalia.views.CircleImageView;
import com.squareup.picasso.Picasso;

import okhttp3.Call;

/**
 * The type My fragment.
 * 我的fragment
 */

public class MyFragment extends BaseFragment {

    private static int RESULT_CODE = 6;

	@Bind(R.id.title)
	TextView title;
	/**
	 * My logout
	 */
	@Bind(R.id.tv_logout)
	TextView tvLogout;

	@Bind(R.id.my_rl_myOrder)
	RelativeLayout myRlMyOrder;

	@Bind(R.id.my_rl_myCollection)
	RelativeLayout myRlMyCollection;

	@Bind(R.id.my_rl_myDiscount)
	RelativeLayout myRlMyDiscount;

	@Bind(R.id.my_rl_myBalance)
	RelativeLayout myRlMyBalance;


	@Bind(R.id.my_iv_avator)
    CircleImageView myIvAvator;

    /**
     * 积分
     */
    @Bind(R.id.my_txt_points)
    TextView txtPoints;

	@Bind(R.id.my_iv_edit)
	ImageView myIvEdit;

    //用户名
    @Bind(R.id.my_txt_avatorname)
    TextView myTxtAvatorName;

    //card图标
    @Bind(R.id.image)
    ImageView image;

    //  我的订单
	@Bind(R.id.my_myIndent)
	TextView myMyIndent;

    //   情况信息
	@Bind(R.id.my_indent_information)
	TextView myIndentInformation;

	//收藏图标
	@Bind(R.id.image1)
	ImageView image1;

	//   我的收藏
	@Bind(R.id.my_myCollection)
	TextView myMyCollection;

	//   收藏信息
	@Bind(R.id.my_collection_information)
	TextView myCollectionInformation;

	//  优惠图标
	@Bind(R.id.image2)
	ImageView image2;

	//   我的优惠券
	@Bind(R.id.my_myCoupon)
	TextView myMyCoupon;

	//优惠券信息
	@Bind(R.id.my_coupon_information)
	TextView myCouponInformation;

	//  常见问题图标
	@Bind(R.id.image3)
	ImageView image3;

    //     常见问题
	@Bind(R.id.my_repairs)
	TextView myRepairs;

	//    常见问题信息
	@Bind(R.id.my_repairs_information)
	TextView myRepairsInformation;

	//    客服图标
	@Bind(R.id.image4)
	ImageView image4;

    //     联系客服
	@Bind(R.id.my_service)
	TextView myService;

	//    联系客服信息
	@Bind(R.id.my_service_information)
	TextView myServiceInformation;


    private View view;

    /**
     * 退出时间
     */
    private long exitTime = 0;

    /**
     * Attaches an empty arguments Bundle so getArguments() on the new fragment is non-null even
     * though no values are passed.
     */
    public static MyFragment newInstance() {
    	MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
		// This runs on every start, not only on creation, so the name, avatar and points are
		// fetched again each time the fragment starts, for example after returning from
		// UserManageActivity.
		HttpUtils.FindMember4App(getActivity(), SPUtil.getInstance(getActivity()).loadToken(),
				SPUtil.getInstance(getActivity()).loadMemberID(), new ResultCallback<FindMember4AppBean>() {
					@Override
					public void onError(Call call, Exception e) {
					}


					@Override
					public void onResponse(FindMember4AppBean response) {
						// After onDestroyView (ButterKnife.unbind) there is no view left to fill.
						if (myTxtAvatorName == null) {
							return;
						}
						// A null response and a response whose success flag is false both end in
						// the server-error toast. A successful reply that carries no member object
						// changes nothing on screen.
						if (response != null && response.isSucflag()) {
							FindMember4AppBean.MemberBean member = response.getMember();
							if (member != null) {
								myTxtAvatorName.setText(member.getNick());
								// A null or empty head path leaves whatever image the avatar view
								// already shows. Otherwise Picasso fetches the URL asynchronously
								// into myIvAvator.
								if (!TextUtils.isEmpty(member.getHeadpath())) {
									Log.i("avatar_log", "headpath" + member.getHeadpath());
									Picasso.with(getActivity()).load(member.getHeadpath()).into(myIvAvator);
								}
								// The points line is the fixed label followed by the raw
								// integration value, so 120 gives "积分 :120".
								txtPoints.setText("积分 :" + member.getIntegration());
							}
						} else {
							ToastUtil.showShortToast(getActivity(), "服务器异常");
						}
					}
				});
    }


	public void doPointsLoad() {

    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		view = inflater.inflate(R.layout.fragment_my, container, false);
		// Binding must come before init, since init writes to the title field that binding fills.
		ButterKnife.bind(this, view);
		init();
		return view;
	}

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Init.
     * 初始化布局
     */
    private void init() {
		title.setText("我的");
    }

    @Override public void onDestroyView() {
		// Pairs with the bind in onCreateView, and a later onCreateView binds the new layout
		// again.
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

    /**
     * On viewGroup click.
     * 监听响应
     *
     * @param view the viewGroup
     */
    @OnClick({
				R.id.my_iv_avator, R.id.my_iv_edit,

                R.id.my_rl_myOrder,         //我的订单
                R.id.my_tv_returnGoods,     //退货管理
                R.id.my_rl_myCollection,    //我的收藏
                R.id.my_rl_myDiscount,      //我的优惠券
                R.id.my_rl_question,        //常见问题
                R.id.my_rl_myBalance,       //联系客服

				R.id.tv_logout           //退出
		})

	public void onClick(View view) {
		// The avatar and the edit icon both open UserManageActivity, and each other id starts one
		// activity. The exception is tv_logout, which only shows a confirmation and leaves logging
		// out to the dialog.
		switch (view.getId()) {
			case R.id.my_iv_avator:
				Intent intent = new Intent(getActivity(), UserManageActivity.class);
				startActivity(intent);
				break;
			case R.id.my_iv_edit:
				// 编辑
                Intent editIntent = new Intent(getActivity(), UserManageActivity.class);
				startActivity(editIntent);
				break;

			case R.id.my_rl_myOrder:
                // 我的订单
                Intent MyOrderIntent = new Intent(getActivity(), MyIndentContentActivity.class);
                startActivity(MyOrderIntent);
				break;

			case R.id.my_tv_returnGoods:
				startActivity(new Intent(getActivity(), ReturnGoodsActivity.class));
				break;

			case R.id.my_rl_myCollection:
                // 我的收藏
                Intent MyCollectionIntent = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(MyCollectionIntent);
				break;

			case R.id.my_rl_myDiscount:
                // 我的优惠券
                Intent MyCouponIntent = new Intent(getActivity(), MyCouponActivity.class);
                startActivity(MyCouponIntent);
				break;

			case R.id.my_rl_question:
                // 常见问题
                Intent my_rl_question_intent = new Intent(getActivity(), CommonQuestionActivity.class);
                startActivity(my_rl_question_intent);
				break;

			case R.id.my_rl_myBalance:
                // 联系客服
                Intent my_rl_myBalance_intent = new Intent(getActivity(), ContactClientActivity.class);
                startActivity(my_rl_myBalance_intent);

				break;

			//退出登录
			case R.id.tv_logout: {
			exitByAlert();
				break;
			}
		}
	}

    /**
     * 通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
     */
    public void exitByAlert() {
        // Nothing is sent until the positive button is pressed. The negative button only dismisses
        // the dialog, so the session stays as it was.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //设置Title的内容
        builder.setTitle("退出登录");
        //设置Content来显示一个信息
        builder.setMessage("确认退出登录吗?");
        //设置一个PositiveButton
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doLogout();
            }
        });
        //设置一个NegativeButton
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        //显示出该对话框
        builder.setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Exit.
     */
    //暂停用
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showShortToast(getContext(), "再按一次退出登录");
            exitTime = System.currentTimeMillis();
        } else {
            doLogout();
        }
    }

    /**
     * Do logout.
     */

    private void doLogout() {
        // The server is told first, and local state changes only on a success reply. A network
        // error shows "网络异常" (network error), while a null reply or a false success flag leaves
        // the user logged in with no message.
        HttpUtils.exit4App(getActivity(), SPUtil.getInstance(getContext()).loadToken(),
                SPUtil.getInstance(getContext()).loadMemberID(), new ResultCallback<Exit4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(Exit4AppBean exit4AppBean) {
                        if (null != exit4AppBean) {
                            if (exit4AppBean.isSucflag()) {
                                // After success the stored session data is wiped, and the host
                                // MainActivity's tab adapter is switched to its first tab (index
                                // 0), moving away from this page.
                                SPUtil.getInstance(getActivity()).clear();
                                // setIsLog(false) runs after clear(), so whatever clear() removes,
                                // the logged-in flag ends up written as false.
                                SPUtil.getInstance(getActivity()).setIsLog(false);
                                ((MainActivity)getActivity()).fragmentTabAdapter.selectedFragment(0);
                            }
                        }
                    }
                });
    }

}
