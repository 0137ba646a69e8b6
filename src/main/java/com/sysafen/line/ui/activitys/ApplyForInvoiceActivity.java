/*
 * Collects an invoice request for one order, submits it through the presenter, then routes the
 * user on depending on the reply. initView reads the order's bizType and bizOrderId and asks for
 * the fee, which returns through onFee; the title and recipient are picked in two other screens
 * and come back in onActivityResult. On submit, electronic requests go straight to requestInvoice
 * with ALI_PAY, while paper requests need the fee and a cached list of pay ways, fetched through
 * onPayWays when absent, before a dialog lets the user pick one. onInvoice and onResume then close
 * the screen, opening Alipay and a pay status screen when payment is due.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.ApplyForInvoiceContract;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ApplyForInvoicePresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.net.URLEncoder;
import java.util.List;

public class ApplyForInvoiceActivity extends BaseMvpActivity<ApplyForInvoicePresenter> implements ApplyForInvoiceContract.View {

    /**
     * Public so the view binding can assign them; all are set to null by its unbind.
     */
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;

    @BindView(R.id.elctronics_value)
    public TextView elctronicsValue;
    @BindView(R.id.paper_value)
    public TextView paperValue;
    @BindView(R.id.passge_name_value)
    public TextView passgeNameValue;
    @BindView(R.id.name_value)
    public TextView nameValue;
    @BindView(R.id.number_value)
    public TextView numberValue;
    @BindView(R.id.acept_name_value)
    public TextView aceptNameValue;
    @BindView(R.id.acept_phonoe_value)
    public TextView aceptPhonoeValue;
    @BindView(R.id.acept_addr_value)
    public TextView aceptAddrValue;
    @BindView(R.id.acept_rel)
    public LinearLayout aceptRel;
    @BindView(R.id.mailing_fee_value)
    public TextView mailingFeeValue;
    @BindView(R.id.mailing_fee_rel)
    public LinearLayout mailingFeeRel;
    @BindView(R.id.email_value)
    public TextView emailValue;
    @BindView(R.id.acept_content_rel)
    public LinearLayout aceptContentRel;
    @BindView(R.id.invoice_rel)
    public LinearLayout invoiceRel;
    @BindView(R.id.acept_name_rel)
    public RelativeLayout aceptNameRel;
    @BindView(R.id.acept_phonoe_rel)
    public RelativeLayout aceptPhonoeRel;
    @BindView(R.id.acept_addr_rel)
    public RelativeLayout aceptAddrRel;
    @BindView(R.id.email_rel)
    public RelativeLayout emailRel;

    /**
     * bizType and bizOrderId come from the starting intent; -1 in bizOrderId means the extra was
     * missing.
     */
    private String bizType = "";
    private int bizOrderId = -1;
    /**
     * Stay -1 until a title or recipient is picked; submit refuses to go on while either is -1.
     */
    private int contactAddressId = -1;
    private int invoiceTitleId = -1;
    /**
     * At most one pay-way dialog is kept; dimissBookDialog clears it before a new one is built.
     */
    private OrderBookDialog orderBookDialog;
    /**
     * Set by onInvoice; a non-null value makes the next onResume finish the screen.
     */
    private PayOrderEntity payOrderEntity;


    private String TAG = getClass().getSimpleName();

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar colours are applied here, before the layout id is handed back.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_for_invoice;
    }
    /**
     * Fee reply from onFee; null until it arrives, and the paper flow will not open the pay dialog
     * without it.
     */
    private InvoiceFeeEntity data;

    @Override
    public ApplyForInvoicePresenter bindPresenter() {
        return new ApplyForInvoicePresenter();
    }
    private void dimissBookDialog() {
        // Dismisses only a dialog that is still showing, but always drops the reference so the
        // next one is built fresh.
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }
    @Override
    public void onFee(InvoiceFeeEntity data) {
        this.data = data;
        // Shows the price after a ¥ sign, e.g. a price of 12.5 reads ¥12.5.
        mailingFeeValue.setText(String.format("¥%s",data.getPrice()));
    }
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请发票");
        Intent intent = getIntent();
        bizType = intent.getStringExtra("bizType");
        bizOrderId = intent.getIntExtra("bizOrderId", -1);
        // A missing order id ends the screen with a toast; the return keeps the fee request from
        // running on a finishing activity.
        if (bizOrderId == -1) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }
        // The reply arrives in onFee.
        mPresenter.requestInvoiceFee();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier selection and ids unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The two codes match the request codes started in onClick for the title and
                // recipient pickers.
                case Constans.SELECT_INVOICE_CODE:
                    if (data != null) {
                        // The picker returns its choice as JSON in the Json extra; an empty string
                        // or a null parse result is ignored.
                        String json = data.getStringExtra("Json");
                        if (!TextUtils.isEmpty(json)) {
                            InvoiceEntity object = GsonUtil.stringToObject(json, InvoiceEntity.class);
                            if (object != null) {
                                // Reveals the title block and records its id, which submit
                                // requires.
                                invoiceRel.setVisibility(View.VISIBLE);
                                invoiceTitleId = object.getId();
                                nameValue.setText(object.getTitle());
                                numberValue.setText(object.getTaxNo());
                            }
                        }
                    }
                    break;
                case Constans.SELECT_ACEPT_CODE:
                    if (data != null) {
                        String json = data.getStringExtra("Json");
                        if (!TextUtils.isEmpty(json)) {
                            ContactAddrEntity object = GsonUtil.stringToObject(json, ContactAddrEntity.class);
                            if (object != null) {
                                // Recording the id is what lets submit pass the recipient check.
                                contactAddressId = object.getId();
                                aceptContentRel.setVisibility(View.VISIBLE);
                                aceptNameValue.setText(object.getContactName());
                                aceptPhonoeValue.setText(object.getContactPhone());
                                aceptAddrValue.setText(object.getAddress());
                                emailValue.setText(object.getEmail());
                            }
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.back_image_value, R.id.new_add_invoice_value, R.id.new_add_acept_value, R.id.commit_apply_value,R.id.elctronics_value,R.id.paper_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.new_add_invoice_value:
                Intent invoiceIntent = new Intent(this, InvoiceHeaderActivity.class);
                // The request code is also sent as TYPE, and the same code selects the branch in
                // onActivityResult.
                invoiceIntent.putExtra("TYPE", Constans.SELECT_INVOICE_CODE);
                startActivityForResult(invoiceIntent, Constans.SELECT_INVOICE_CODE);
                break;
            case R.id.new_add_acept_value:
                Intent contactIntent = new Intent(this, ContactAddrActivity.class);
                contactIntent.putExtra("TYPE", Constans.SELECT_ACEPT_CODE);
                startActivityForResult(contactIntent, Constans.SELECT_ACEPT_CODE);
                break;
            case R.id.elctronics_value:
                // Passes 1 for the electronic option, together with both option views and the
                // recipient, email and fee layouts, to the presenter.
                mPresenter.selectInvoice(1,elctronicsValue,paperValue,
                        aceptNameRel,aceptPhonoeRel,aceptAddrRel,emailRel,aceptRel,mailingFeeRel);
                break;
            case R.id.paper_value:
                // Same call with 2 for the paper option.
                mPresenter.selectInvoice(2,elctronicsValue,paperValue,
                        aceptNameRel,aceptPhonoeRel,aceptAddrRel,emailRel,aceptRel,mailingFeeRel);
                break;
            case R.id.commit_apply_value:
                // The electronic option's tag decides the type: only the string St gives
                // ELECTRONIC, any other tag or none gives PAPER.
                String tag = (String) elctronicsValue.getTag();
                String invoiceType;
                if (!TextUtils.isEmpty(tag)&&"St".equals(tag)){
                    invoiceType = "ELECTRONIC";
                }else {
                    invoiceType = "PAPER";
                }
                // Both checks run before any request, so a missing title or recipient never
                // reaches the presenter.
                if (invoiceTitleId == -1) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
                if (contactAddressId == -1) {
                    ToastUtil.showShortToast("请选择收件人信息");
                    return;
                }
                // Pay ways cached on the App object by onPayWays and reused on later submits
                // instead of asking again.
                List<String> payWyas = ((App) getApplicationContext()).getPayWyas();
                if ("ELECTRONIC".equals(invoiceType)) {
                    // Electronic invoices skip the dialog and are requested with ALI_PAY as the
                    // pay way.
                    this.mPresenter.requestInvoice(bizType, bizOrderId, invoiceType, contactAddressId, invoiceTitleId,"ALI_PAY");
                } else {
                    if (payWyas != null && payWyas.size() != 0) {
                        if (data != null) {
                            dimissBookDialog();
                            // Copied to a local so the anonymous listener can capture it.
                            String finalInvoiceType = invoiceType;
                            // The dialog shows the cached pay ways and the fee price; the picked
                            // way name becomes the last argument of requestInvoice.
                            orderBookDialog = new OrderBookDialog(this).builder().setCancelable(true).setPayWays(payWyas).setPrice(data.getPrice()).setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                @Override
                                public void onClick(String nameValue) {
                                    ((ApplyForInvoicePresenter) ApplyForInvoiceActivity.this.mPresenter).requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId, nameValue);
                                }
                            });
                            orderBookDialog.show();
                        }else{
                            // Without the fee the dialog has no price, so the fee is fetched again
                            // and the user must tap submit once more.
                            ToastUtil.showShortToast("正在获取开票手续费,请重试!");
                            mPresenter.requestInvoiceFee();
                        }
                    } else {
                        if (mPresenter != null) {
                            // The invoice type and default way are passed through so onPayWays can
                            // carry on the same submit.
                            mPresenter.requestPayWays(invoiceType,"ALI_PAY");
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        dimissBookDialog();
        super.onDestroy();
    }

    @Override
    public void onPayWays(List<String> wyas, String finalInvoiceType, String wayType) {
        // A null or empty list stops here with a toast, and nothing is cached.
        if (wyas != null && wyas.size() != 0) {
            ((App) mContext.getApplicationContext()).setPayWyas(wyas);
            dimissBookDialog();
            // From here the flow repeats the submit branch, so a fresh list leads straight to the
            // request or the dialog.
            if ("ELECTRONIC".equals(finalInvoiceType)) {
                mPresenter.requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId,"ALI_PAY");
            } else {
                if (data != null) {
                    dimissBookDialog();
                    orderBookDialog = new OrderBookDialog(this).builder().setCancelable(true).setPayWays(wyas).setPrice(data.getPrice()).setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String nameValue) {
                            ((ApplyForInvoicePresenter) ApplyForInvoiceActivity.this.mPresenter).requestInvoice(bizType, bizOrderId, finalInvoiceType, contactAddressId, invoiceTitleId, nameValue);
                        }
                    });
                    orderBookDialog.show();
                }else{
                    // If the fee is still missing it is requested, and the user has to submit
                    // again once it arrives.
                    mPresenter.requestInvoiceFee();
                }
            }
        } else {
            ToastUtil.showShortToast("暂无支付方式");
        }
    }

    @Override
    public void onInvoice(PayOrderEntity entity, String type) {
        // Stored for every reply; onResume acts on it only if the screen is still open when it
        // next resumes.
        payOrderEntity = entity;
        if ("ELECTRONIC".equals(type)) {
            Intent intent = new Intent(ApplyForInvoiceActivity.this, MainActivity.class);
            // Each of the three business types adds ORDER_TYPE and its own POSITION; any other
            // bizType opens MainActivity with no extras.
            if (bizType.equals(Constans.TRAIN)) {
                intent.putExtra("TYPE", Constans.ORDER_TYPE);
                intent.putExtra("POSITION", 3);
            } else if (bizType.equals(Constans.FLIGHT)) {
                intent.putExtra("TYPE", Constans.ORDER_TYPE);
                intent.putExtra("POSITION", 1);
            } else if (bizType.equals(Constans.HOTEL)) {
                intent.putExtra("TYPE", Constans.ORDER_TYPE);
                intent.putExtra("POSITION", 2);
            }
            startActivity(intent);
            // The bizType is posted on the event bus, then the screen finishes.
            EventBusUtils.sendMessage(bizType);
            finish();
        } else {
            // Paper invoices with a positive amount need payment; a zero or negative amount takes
            // the same route as the electronic case.
            if (entity.getPayAmount() > 0) {
                if (entity.getPayWay().equals("ALI_PAY")) {
                        /*支付宝支付*/
                    String urlText = entity.getPayInfo();
                    Intent intentAli = new Intent(Intent.ACTION_VIEW);
                    Uri aliUrl = null;
                    try {
                        aliUrl = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(urlText, "UTF-8"));
                    } catch (Exception e) {
                        // If encoding fails the link stays null and the intent carries no data.
                        e.printStackTrace();
                    }
                    intentAli.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentAli.setData(aliUrl);
                    try {
                        startActivity(intentAli);
                    } catch (ActivityNotFoundException e) {
                        // Clearing the entity stops onResume from closing the screen when Alipay
                        // is not installed.
                        payOrderEntity = null;
                        ToastUtil.showShortToast("未安装支付宝");
                    }
                } else if (entity.getPayWay().equals("CREDIT_PAY")) {
                    // Credit payment needs no outside app, so the screen posts the event and
                    // closes at once.
                    EventBusUtils.sendMessage(bizType);
                    finish();
                }
            } else {
                Intent intent = new Intent(ApplyForInvoiceActivity.this, MainActivity.class);
                if (bizType.equals(Constans.TRAIN)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 3);
                } else if (bizType.equals(Constans.FLIGHT)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 1);
                } else if (bizType.equals(Constans.HOTEL)) {
                    intent.putExtra("TYPE", Constans.ORDER_TYPE);
                    intent.putExtra("POSITION", 2);
                }
                startActivity(intent);
                EventBusUtils.sendMessage(bizType);
                finish();
            }
        }
    }

    @Override
    public void onResume() {
            /*支付宝支付返回*/
        super.onResume();

        // Runs on every resume, including the return from Alipay; only ALI_PAY opens
        // PayStatusActivity, but any stored entity ends the screen.
        if (payOrderEntity != null) {
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                Intent intentAlip = new Intent(this, PayStatusActivity.class);
                intentAlip.putExtra("TYPE", payOrderEntity.getPayWay());
                intentAlip.putExtra("TRAFFIC", bizType);
                startActivity(intentAlip);
            }
            // Cleared before finishing so a later resume cannot start the status screen twice.
            payOrderEntity = null;
            finish();
        }

    }

}
