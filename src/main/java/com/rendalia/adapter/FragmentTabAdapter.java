/*
 * Links a row of bottom-tab CheckBoxes to a list of fragments that share one container. CheckBox i
 * selects fragments.get(i), and its tag must be an integer string giving the index of the label in
 * mList to colour. Checking a box stops the leaving fragment, adds or starts the target, shows
 * only the target, and unchecks and re-enables the other boxes. Tabs 2 and 3 need a stored user;
 * without one the box is unchecked and LoginActivity is started. The array must hold at least four
 * boxes, because onCheckedChanged indexes [2] and [3].
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.app.App;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：Fragment切换Adapter
 */


public class FragmentTabAdapter implements CheckBox.OnCheckedChangeListener {

    private List<Fragment> fragments; // 一个tab页面对应一个Fragment

    private CheckBox[] checkBoxTabs; // 底部各tab对应的按钮

    private FragmentManager fragmentManager; // 用于控制fragment的显示与隐藏

    private int fragmentContentId; // Activity中所要被替换的区域的id

    /**
     * Starts at 0 to match the fragment the constructor adds, and only showTab changes it.
     * getCurrentFragment relies on this value.
     */
    private int currentTab; // 当前Tab页面索引

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener; // 用于让调用者在切换tab时候增加新的功能

    /**
     * Tab labels, where label i is coloured for tab i. When this is null, changecolor does
     * nothing.
     */
    private ArrayList<TextView> mList;

    /**
     * 字段描述：上下文
     */
    private Context mContext;


    public void setmList(ArrayList<TextView> mList) {
        this.mList = mList;
    }

    /**
     * 构造方法，默认显示第一页.
     *
     * @param context              the context
     * @param fragmentManager      the fragment manager
     * @param fragments            the fragments
     * @param fragmentContentId    the fragment content id
     * @param list                 the tab text views
     * @param checkBoxs            the tab check boxes
     */
    public FragmentTabAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments,
                              int fragmentContentId, ArrayList<TextView> list, CheckBox... checkBoxs) {
        mContext = context;
        mList = list;
        this.fragments = fragments;
        checkBoxTabs = checkBoxs;
        this.fragmentManager = fragmentManager;
        this.fragmentContentId = fragmentContentId;

        // Fragment 0 is added under a fixed tag and pushed onto the back stack.
        // commitAllowingStateLoss avoids an exception if the activity's state has already been
        // saved.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(fragmentContentId, fragments.get(0), "2131558629");
        ft.addToBackStack(fragments.get(0).getClass().getName());
        ft.commitAllowingStateLoss();

        // Listeners are registered only after fragment 0 is in place, because any later check may
        // stop the current fragment.
        for (int i = 0; i < checkBoxs.length; i++) {
            checkBoxTabs[i].setOnCheckedChangeListener(this);
        }

        // A disabled box cannot be tapped off, so the tab that is showing stays selected. The
        // unchecked branch of onCheckedChanged enables it again once another tab takes over.
        checkBoxs[0].setEnabled(false);
        changecolor(0);
    }

    /**
     * 选中第parameter定义的Fragment
     */
    public void selectedFragment2(int i) {
        // CompoundButton fires onCheckedChanged only when the state actually changes, so an
        // already-checked box only gets its labels recoloured.
        checkBoxTabs[i].setChecked(true);
        changecolor(i);
    }

    /**
     * 选中第parameter定义的Fragment
     */
    public void selectedFragment(int i) {
        checkBoxTabs[i].setChecked(true);
        changecolor(i);
        // mContext must be a MainActivity here, or the cast throws ClassCastException.
        if (i == 0) {
            ((MainActivity) mContext).cbTxtShopDescribe.setVisibility(View.GONE);
        }
    }

    /**
     * For example, when logged in with num 1 and four labels, label 1 turns green and labels 0, 2
     * and 3 turn grey. When not logged in with num 2 or 3, the method returns on the first
     * iteration and leaves every colour unchanged. This check uses getIsLog, while the tab gate
     * uses loadUser.
     */
    public void changecolor(int num) {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                //购物车与个人中心未登录不变化颜色
                if (!SPUtil.getInstance(mContext).getIsLog() && (num == 2 || num == 3)) {
                    return;
                }
                if (num == i) {
                    mList.get(i).setTextColor(mContext.getResources().getColor(R.color.green_textColor));
                } else {
                    mList.get(i).setTextColor(mContext.getResources().getColor(R.color.indent_textColot_gray));
                }
            }
        }
    }

    /**
     * 切换Fragment.
     *
     * @param idx the idx
     */
    private void showTab(int idx) {
        // Each fragment gets its own committed transaction. For idx 1 of 4, fragment 1 is shown
        // and fragments 0, 2 and 3 are hidden across four commits.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(idx);

            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        // This is updated only after the loop, so getCurrentFragment returns the leaving tab until
        // the switch is done.
        currentTab = idx; // 更新目标tab为当前tab

    }


    /**
     * 获取FragmentTransaction.
     *
     * @param index the index
     * @return obtain fragment transaction
     */
    private FragmentTransaction obtainFragmentTransaction(int index) {
        // The index is ignored; every call begins a new transaction.
        return fragmentManager.beginTransaction();
    }


    /**
     * 获取当前Tab页面索引.
     *
     * @return the current tab
     */
    public int getCurrentTab() {
        return currentTab;
    }


    /**
     * 获取当前Fragment.
     *
     * @return the current fragment
     */
    public Fragment getCurrentFragment() {
        // During a switch this still returns the leaving fragment, which onCheckedChanged relies
        // on to stop it and to reach its activity.
        return fragments.get(currentTab);
    }


    /**
     * 获取OnRgsExtraCheckedChangedListener.
     *
     * @return the onRgsExtraCheckedChangedListener
     */
    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }


    /**
     * 设置OnRgsExtraCheckedChangedListenerr.
     *
     * @param onRgsExtraCheckedChangedListener the onRgsExtraCheckedChangedListener to
     *                                         set
     */
    public void setOnRgsExtraCheckedChangedListener(
            OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Login gate. An empty stored user blocks tabs 2 and 3.
            if (buttonView == checkBoxTabs[2] || buttonView == checkBoxTabs[3]) {
                //2 判断登录状态，未登录则跳转到登录页面
                String user = SPUtil.getInstance(App.getInstance()).loadUser();
                if (TextUtils.isEmpty(user)) {
                    // Unchecking re-enters this method with isChecked false, and that call
                    // re-enables the box.
                    buttonView.setChecked(false);
                    changecolor(Integer.parseInt(buttonView.getTag().toString()));
                    // The fragment still showing supplies the activity that starts the login
                    // screen.
                    StartActivityUtil.start(getCurrentFragment().getActivity(), LoginActivity.class);
                    return;
                }
            }
            for (int index = 0; index < checkBoxTabs.length; index++) {
                if (buttonView == checkBoxTabs[2] || buttonView == checkBoxTabs[3]) {
                    //2 判断登录状态，未登录则跳转到登录页面
                    String user = SPUtil.getInstance(App.getInstance()).loadUser();
                    if (TextUtils.isEmpty(user)) {
                        StartActivityUtil.start(getCurrentFragment().getActivity(), LoginActivity.class);
                        return;
                    }
                }
                // Only the box that was checked takes this branch. Every other box goes to the
                // else branch.
                if (buttonView == checkBoxTabs[index]) {
                    // CheckBox已经不能再点
                    buttonView.setEnabled(false);
                    changecolor(Integer.parseInt(buttonView.getTag().toString()));

                    Fragment fragment = fragments.get(index);
                    FragmentTransaction ft = obtainFragmentTransaction(index);
                    // hide and show do not move fragments through their lifecycle, so onStop on
                    // the leaving fragment and onStart on an already-added target are called
                    // directly.
                    getCurrentFragment().onStop(); // 暂停当前tab
                    if (fragment.isAdded()) {
                        fragment.onStart(); // 启动目标tab的onStart()
                    } else {
                        // A target not yet added is placed in the container and pushed onto the
                        // back stack under its class name.
                        ft.addToBackStack(fragment.getClass().getName());
                        ft.add(fragmentContentId, fragment);
                    }
                    ft.commitAllowingStateLoss();
                    // 显示目标tab
                    showTab(index);
                } else {
                    // This fires the listener only for the box that was checked before, which
                    // re-enables it. Its recolouring is then overwritten by the next line, which
                    // uses the new tab's tag.
                    checkBoxTabs[index].setChecked(false);
                    changecolor(Integer.parseInt(buttonView.getTag().toString()));
                }
            }
        } else {
            // The box is unchecked only when another tab takes over or the login gate reverts it,
            // and re-enabling it lets it be tapped again.
            buttonView.setEnabled(true);
            changecolor(Integer.parseInt(buttonView.getTag().toString()));
        }

    }

    /**
     * 在FragmentTabAdapter中的Tab被调用时候传递switch方法到外部接口.
     */
    public interface OnRgsExtraCheckedChangedListener {

        /**
         * 在选中时.
         *
         * @param radioGroup the radio group_main
         * @param checkedId the checked id
         * @param index the index
         */
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId,
                                      int index);

    }


}
