/*
 * Shows one exchange record taken from the launching intent. No request is made, so initData is
 * empty and every value is set once in initView.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.melvono.jiaju.R;
import com.cn.melvono.jiaju.bean.RecordBean;
import com.cn.melvono.jiaju.common.MyActivity;
import com.hjq.bar.TitleBar;
import com.hjq.image.ImageLoader;

public class RecordDetailActivtiy extends MyActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.detail_view)
    View detailView;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.integral_tv)
    TextView integralTv;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.integral_btv)
    TextView integralBtv;
    @BindView(R.id.integral_b)
    TextView integralB;
    @BindView(R.id.ctime_tv)
    TextView ctimeTv;
    @BindView(R.id.ctime)
    TextView ctime;
    RecordBean recordBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected void initView() {
        // Needs the "record" extra that RecordActivtiy puts on the intent. If that extra is
        // missing, recordBean is null and the next line throws.
        recordBean = (RecordBean) getIntent().getSerializableExtra("record");
        // Status 1 shows the success text. Any other value, including 0 or an unknown code, shows
        // the failure text.
        statusTv.setText(String.format("兑换状态：%s", recordBean.getStatus() == 1 ? "兑换成功" : "兑换失败"));
        ctime.setText(recordBean.getCtime());
        // The quantity gets an "x" prefix, so a shop_num of 3 shows as "x3".
        goodsNum.setText(String.format("x%s", recordBean.getShop_num()));
        ImageLoader.with(this).load(recordBean.getShop_img()).into(goodsImg);
        goodsName.setText(recordBean.getShop_name());
        // The points value is wrapped in a font tag so Html.fromHtml draws the number in color
        // #F49742, followed by the points label. integralB then shows the same number as plain
        // text.
        String integral=String.format("<font color=\"#F49742\">%s</font>积分",recordBean.getShop_score());
        integralTv.setText(Html.fromHtml(integral));
        integralB.setText(String.valueOf(recordBean.getShop_score()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


}
