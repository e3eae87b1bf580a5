/*
 * Shows a product's specification options from a product object passed in the intent and returns
 * the chosen option's position. init reads the "bean" extra, sets up a vertical list and gives the
 * product to the adapter. The commit button asks the adapter for its checked position and finishes
 * with it as the result, while back finishes with no result.
 */
package com.rendalia.ui.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.GoodSpecificationAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindProductsInfo4AppBean;

public class GoodDetailSpecificationActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.recycleview_gooddetail_specification)
    RecyclerView recycleview;
    @Bind(R.id.btn_gooddetail_specification_commit)
    Button btnCommit;

    private LinearLayoutManager mgr;
    private GoodSpecificationAdapter adapter;
    private FindProductsInfo4AppBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail_specification);
        // Binding must come before init, which uses recycleview.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // The caller must put a Serializable of this type under "bean"; a different type makes the
        // cast throw.
        bean = (FindProductsInfo4AppBean) getIntent().getSerializableExtra("bean");

        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(mgr);

        adapter = new GoodSpecificationAdapter(this,bean);
        recycleview.setAdapter(adapter);

    }

    @OnClick({R.id.iv_back,R.id.btn_gooddetail_specification_commit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_gooddetail_specification_commit:
                // The position comes from the adapter's checked state and goes back under
                // "position" with result code 257, which the caller must match.
                int position = adapter.getCheckedInfo();
                Intent intent = new Intent(GoodDetailSpecificationActivity.this,GoodDetailsOneActivity.class);
                intent.putExtra("position",position);
                setResult(257,intent);
                finish();
                break;
        }
    }
}
