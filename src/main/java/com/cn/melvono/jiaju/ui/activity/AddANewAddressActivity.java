/*
 * Screen with four address fields that checks that each is filled, then posts them with the user
 * id and stored token through PublicInterfaceePresenetr. The presenter asks this activity for its
 * parameters through setPublicInterfaceData while building the request, so the fields are read
 * again at send time. A loading indicator covers the request and is cleared on both success and
 * error. On success, the screen closes with RESULT_OK.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.common.MyActivity;
import com.cn.melvono.jiaju.network.Constant;
import com.cn.melvono.jiaju.network.ServerUrl;
import com.cn.melvono.jiaju.presenter.PublicInterfaceePresenetr;
import com.cn.melvono.jiaju.presenter.view.PublicInterfaceView;
import com.cn.melvono.jiaju.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增收货地址；成功后带回一个空结果，等结果的页面据此重新加载地址列表
 */
public class AddANewAddressActivity extends MyActivity implements PublicInterfaceView {

    private EditText et_name;
    private EditText et_phone;
    private EditText et_pro_city_area;
    private EditText et_address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void initView() {
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_pro_city_area = findViewById(R.id.et_pro_city_area);
        et_address = findViewById(R.id.et_address);
        // presenetr is not declared in this class, so it comes from MyActivity; it is created here
        // because the save button needs it.
        presenetr = new PublicInterfaceePresenetr(this);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Fields are checked in screen order, and the first empty one stops the save with its
            // own prompt.
            if (TextUtils.isEmpty(text(et_name))) {
                toast("请输入收货人");
                return;
            }
            if (TextUtils.isEmpty(text(et_phone))) {
                toast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(text(et_pro_city_area))) {
                toast("请输入所在地区");
                return;
            }
            if (TextUtils.isEmpty(text(et_address))) {
                toast("请输入详细地址");
                return;
            }
            // Loading is shown before sending and hidden again in both result callbacks below.
            showLoading();
            presenetr.getPostTokenRequest(getActivity(), ServerUrl.addAddress, Constant.addAddress);
        });
    }

    private static String text(EditText editText) {
        // Trimmed, so leading and trailing spaces are neither checked nor sent.
        return editText.getText().toString().trim();
    }

    @Override
    protected void initData() {

    }

    @Override
    public Map<String, Object> setPublicInterfaceData(int code) {
        // The map is rebuilt on each call and code is not consulted, since this screen sends only
        // one kind of request.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userBean().getId());
        map.put("name", text(et_name));
        map.put("phone", text(et_phone));
        map.put("proCityArea", text(et_pro_city_area));
        map.put("address", text(et_address));
        return map;
    }

    @Override
    public void onPublicInterfaceSuccess(String result, int code) {
        showComplete();
        toast("添加成功");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onPublicInterfaceError(String msg, int code) {
        showComplete();
        // msg is the server's msg, the fixed network-error text or an HTTP status message, as
        // produced by the presenter's read and send.
        toast(msg);
    }
}
