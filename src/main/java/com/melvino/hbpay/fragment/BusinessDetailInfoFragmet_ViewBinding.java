/*
 * Connects a BusinessDetailInfoFragmet to the views of its inflated layout using ButterKnife. The
 * constructor looks up each view by id under the given root, checks its type and stores it in a
 * field of the fragment. Ten of those views also get a debounced click listener that forwards to
 * the fragment's single onViewClicked method, and the binding keeps its own reference to each of
 * them. unbind reverses all of this: it nulls the fragment's view fields and detaches those ten
 * listeners, and it may run only once per binding.
 */
package com.melvino.hbpay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.ReboundScrollView;

public class BusinessDetailInfoFragmet_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from construction until unbind, and unbind checks
     * it to reject a second call.
     */
    private BusinessDetailInfoFragmet target;
    /**
     * This and the nine fields below hold the clickable views, so unbind can detach their
     * listeners after the fragment's own fields are already null.
     */
    private View viewIvUploadBusiness;
    private View viewSelectBusinessArea;
    private View viewIvPersonSave;
    private View viewValidKaishi;
    private View viewValidJieshu;
    private View viewTvProvince;
    private View viewTvCity;
    private View viewTvHeadBank;
    private View viewTvBranchBank;
    private View viewIvCardSave;

    /**
     * The source must be the root that contains every id looked up here. Construction must happen
     * on the UI thread, after the layout is inflated and before the fragment reads any of its view
     * fields.
     */
    @UiThread
    public BusinessDetailInfoFragmet_ViewBinding(final BusinessDetailInfoFragmet target, View source) {
        this.target = target;

        // Reused as a scratch slot for each clickable view, which is needed both for the typed
        // cast and for attaching the listener.
        View view;
        // findRequiredView fails when the id is missing from source, and the description string
        // becomes part of that error message. castView then fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_upload_business, "field 'iv_upload_business' and method 'onViewClicked'");
        target.iv_upload_business = Utils.castView(view, R.id.iv_upload_business, "field 'iv_upload_business'", ImageView.class);
        viewIvUploadBusiness = view;
        // ButterKnife's debouncing listener drops a click that follows another one too quickly, so
        // a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view below forwards to this same method, so onViewClicked must
                // tell them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and type-checked in a single call, and no extra
        // reference to them is kept.
        target.mEtShortName = Utils.findRequiredViewAsType(source, R.id.et_short_name, "field 'mEtShortName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_business_area, "field 'mSelectBusinessArea' and method 'onViewClicked'");
        target.mSelectBusinessArea = Utils.castView(view, R.id.select_business_area, "field 'mSelectBusinessArea'", TextView.class);
        viewSelectBusinessArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtAreaDetail = Utils.findRequiredViewAsType(source, R.id.et_area_detail, "field 'mEtAreaDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_person_save, "field 'mIvPersonSave' and method 'onViewClicked'");
        target.mIvPersonSave = Utils.castView(view, R.id.iv_person_save, "field 'mIvPersonSave'", ImageView.class);
        viewIvPersonSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler, such as this one and the next two, are only assigned; they
        // are not in the group that unbind detaches listeners from.
        target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.valid_kaishi, "field 'mValidKaishi' and method 'onViewClicked'");
        target.mValidKaishi = Utils.castView(view, R.id.valid_kaishi, "field 'mValidKaishi'", TextView.class);
        viewValidKaishi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.valid_jieshu, "field 'mValidJieshu' and method 'onViewClicked'");
        target.mValidJieshu = Utils.castView(view, R.id.valid_jieshu, "field 'mValidJieshu'", TextView.class);
        viewValidJieshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout containers bound here are looked up like any other view, so a missing
        // container id fails construction just as a missing input field would.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mRelaSfzFan = Utils.findRequiredViewAsType(source, R.id.rela_sfz_fan, "field 'mRelaSfzFan'", RelativeLayout.class);
        target.mShipinText = Utils.findRequiredViewAsType(source, R.id.shipin_text, "field 'mShipinText'", TextView.class);
        target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
        target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
        target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
        viewTvProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'mTvHeadBank' and method 'onViewClicked'");
        target.mTvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
        viewTvHeadBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'mTvBranchBank' and method 'onViewClicked'");
        target.mTvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
        viewTvBranchBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBranchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
        target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
        // ReboundScrollView is the project's own scroll view class, so the type check needs the
        // layout to declare exactly that class or a subclass of it.
        target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
        target.mEtContectPeople = Utils.findRequiredViewAsType(source, R.id.et_contect_people, "field 'mEtContectPeople'", EditText.class);
        target.mEtContectPhone = Utils.findRequiredViewAsType(source, R.id.et_contect_phone, "field 'mEtContectPhone'", EditText.class);
        // The field name does not follow the id here: the view with id bank_card_name fills
        // mEtSettlementname.
        target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.bank_card_name, "field 'mEtSettlementname'", EditText.class);
        // This is the tenth and last clickable view, and viewIvCardSave is the last of the stored
        // references.
        view = Utils.findRequiredView(source, R.id.iv_card_save, "field 'mIvCardSave' and method 'onViewClicked'");
        target.mIvCardSave = Utils.castView(view, R.id.iv_card_save, "field 'mIvCardSave'", ImageView.class);
        viewIvCardSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local first, so its fields can still be cleared after the
        // field is nulled.
        BusinessDetailInfoFragmet target = this.target;
        // A second unbind lands here, because the first call set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other step, so a repeated call fails fast instead of
        // clearing things twice.
        this.target = null;

        // Clearing each view field stops the fragment from holding onto the old view tree, so that
        // tree can be released after unbinding.
        target.iv_upload_business = null;
        target.mEtShortName = null;
        target.mSelectBusinessArea = null;
        target.mEtAreaDetail = null;
        target.mIvPersonSave = null;
        target.mCardBianji = null;
        target.mEtIdNumber = null;
        target.mEtName = null;
        target.mValidKaishi = null;
        target.mValidJieshu = null;
        target.mLinearLayout = null;
        target.mRelaSfzFan = null;
        target.mShipinText = null;
        target.mBankBianji = null;
        target.mEtBankCardNumber = null;
        target.mEtPhone = null;
        target.mTvProvince = null;
        target.mProvince = null;
        target.mTvCity = null;
        target.mCity = null;
        target.mTvHeadBank = null;
        target.mBankSelect = null;
        target.mTvBranchBank = null;
        target.mBranchSelect = null;
        target.mLlChecked = null;
        target.mFastScrllview = null;
        target.mEtContectPeople = null;
        target.mEtContectPhone = null;
        target.mEtSettlementname = null;
        target.mIvCardSave = null;

        // Each listener holds the fragment, so detaching it stops the views from keeping the
        // fragment reachable. The order matters because these calls use the stored references,
        // which stay valid here even though the fragment's fields are already null.
        viewIvUploadBusiness.setOnClickListener(null);
        viewIvUploadBusiness = null;
        viewSelectBusinessArea.setOnClickListener(null);
        viewSelectBusinessArea = null;
        viewIvPersonSave.setOnClickListener(null);
        viewIvPersonSave = null;
        viewValidKaishi.setOnClickListener(null);
        viewValidKaishi = null;
        viewValidJieshu.setOnClickListener(null);
        viewValidJieshu = null;
        viewTvProvince.setOnClickListener(null);
        viewTvProvince = null;
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvHeadBank.setOnClickListener(null);
        viewTvHeadBank = null;
        viewTvBranchBank.setOnClickListener(null);
        viewTvBranchBank = null;
        // This is the last of the ten detaches. After it, neither the binding nor the fragment
        // holds any bound view.
        viewIvCardSave.setOnClickListener(null);
        viewIvCardSave = null;
    }
}
