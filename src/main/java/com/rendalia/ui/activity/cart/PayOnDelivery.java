/*
 * Shows the number and amount of a cash-on-delivery order passed in the intent and offers two
 * exits: view the order details or close the screen. init copies the number, the amount prefixed
 * with a currency sign, and the order status from the intent; the status is kept in a field for
 * the details button.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.utils.StartActivityUtil;

public class PayOnDelivery extends BaseActivity {


    @Bind(R.id.txt_podelivery_checkorder)
    Button btn_checkOrder;
    @Bind(R.id.txt_podelivery_continueshopping)
    Button btn_conShoppint;


    private String orderstatus;

    @Bind(R.id.txt_podelivery_ordernumber)
    TextView txt_number;
    @Bind(R.id.txt_podelivery_ordermoney)
    TextView txt_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_payondelivery);
        ButterKnife.bind(this);

        init();
        doPost();
    }

    private void init(){
        Intent intent= getIntent();
        txt_number.setText(intent.getStringExtra("number"));
        txt_money.setText("￥"+intent.getStringExtra("money"));
        orderstatus=intent.getStringExtra("orderstatus");
    }


    private void doPost(){

    }


    @OnClick({R.id.txt_podelivery_checkorder, R.id.txt_podelivery_continueshopping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_podelivery_checkorder:
                Bundle bundle=new Bundle();
                // The displayed order number text is reused as the orderid, so the details screen
                // receives exactly what init set from the number extra.
                bundle.putString("orderid",txt_number.getText().toString() );
                bundle.putString("orderstatus",orderstatus);
                StartActivityUtil.start(this, CheckOrderDetailActivity.class,bundle);
                // Finishing after starting the details screen removes this screen from the back
                // stack, so Back returns past it.
                finish();
                break;
            case R.id.txt_podelivery_continueshopping:
                finish();
                break;
        }
    }
}
