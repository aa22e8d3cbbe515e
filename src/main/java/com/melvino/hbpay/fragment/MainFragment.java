/*
 * Runs the home screen: an auto-advancing image carousel with a dot row, a notice ticker, three
 * swipeable shortcut pages, and a horizontal list of promotional items, with taps routed to the
 * matching activities. onCreateView inflates and binds the layout. onActivityCreated then runs
 * initView before it fires the notice, pending-count and carousel requests, because the count
 * callbacks write into mGrideAdapter, which initView creates. Results arrive through OkGo
 * StringCallbacks that write into the bound views; the carousel and list bodies pass through
 * Des3Util in both directions. The images list is shared by the loader, the dot row,
 * ViewpagerAdapter and mHandler, which turns pages on a timer until its messages are cleared.
 */
package com.melvino.hbpay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.AgentCancelActivity;
import com.melvino.hbpay.activity.AgentInActivity;
import com.melvino.hbpay.activity.AgentManageActivity;
import com.melvino.hbpay.activity.AgentOutActivity;
import com.melvino.hbpay.activity.AgentStockActivity;
import com.melvino.hbpay.activity.BusinessCheckActivity;
import com.melvino.hbpay.activity.BusinessManageActivity;
import com.melvino.hbpay.activity.CollectJoinActivity;
import com.melvino.hbpay.activity.DataAgentActivity;
import com.melvino.hbpay.activity.DataBusinessActivity;
import com.melvino.hbpay.activity.DataMangeActivity;
import com.melvino.hbpay.activity.MerchantAddActivity;
import com.melvino.hbpay.activity.MessageActivity;
import com.melvino.hbpay.activity.MinusProfitActivity;
import com.melvino.hbpay.activity.NewAgentJoinActivity;
import com.melvino.hbpay.activity.NewMerchantsJoinActivity;
import com.melvino.hbpay.activity.NewOrderActivity;
import com.melvino.hbpay.activity.OpenActivity;
import com.melvino.hbpay.activity.ProfitMangeActivity;
import com.melvino.hbpay.activity.ReboundActivity;
import com.melvino.hbpay.activity.SearchOrderActivity;
import com.melvino.hbpay.activity.SearchProfitActivity;
import com.melvino.hbpay.activity.ShareActivity;
import com.melvino.hbpay.activity.SignActivity;
import com.melvino.hbpay.activity.StockCancelActivity;
import com.melvino.hbpay.activity.TerminalManageActivity;
import com.melvino.hbpay.activity.TransManageActivity;
import com.melvino.hbpay.activity.VideoAuthenticationActivity;
import com.melvino.hbpay.activity.WebPageActivity;
import com.melvino.hbpay.adapter.GrideAdapter;
import com.melvino.hbpay.adapter.MainBusinessAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.MainImageBean;
import com.melvino.hbpay.entity.MessageBean;
import com.melvino.hbpay.entity.ShareListBean;
import com.melvino.hbpay.entity.ShareUploadBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.FixedSpeedScroller;
import com.melvino.hbpay.utils.MarqueTextView;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {


    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.view_two)
    View mViewTwo;
    @BindView(R.id.view_three)
    View mViewThree;
    @BindView(R.id.rl_main_business)
    RecyclerView mRlMainBusiness;
    @BindView(R.id.function_vp)
    ViewPager function_vp;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private boolean ShowMess=true;
    @BindView(R.id.tv_top)
    MarqueTextView tvTop;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    /**
     * Created in initView. The pending-count callbacks in onActivityCreated push a number into it
     * and refresh it, so initView must run before those requests are sent.
     */
    private GrideAdapter mGrideAdapter;
    /**
     * viewpager 轮播图
     */
    private ArrayList<MainImageBean.ResponseBean> images = new ArrayList<>();
    /**
     * 处理轮播图翻页
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        // Each tick moves the carousel one page forward and wraps from the last page to the first.
        // The message content is ignored; only the arrival of the tick matters.
        @Override
        public boolean handleMessage(Message message) {
            if (mMainVp != null) {
                int currentIndex = mMainVp.getCurrentItem();
                // With 3 images and the pager on index 2, 2 + 1 == 3, so the index becomes -1 and
                // is then incremented to 0, returning to the first page.
                if (currentIndex + 1 == images.size()) {
                    currentIndex = -1;
                }
                currentIndex++;
                // true asks for an animated move, which runs at the duration of the scroller that
                // initView installed.
                mMainVp.setCurrentItem(currentIndex, true);

                if (mHandler != null) {
                    // Re-posting here keeps the loop alive. The first tick comes 5500 after the
                    // carousel loads, and each later tick comes 3000 after the previous one. Once
                    // mHandler is null the loop stops rescheduling.
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                }
            }

            // Returning false lets the Handler's own handleMessage run as well; a plain Handler
            // does nothing there.
            return false;
        }
    });
    private ArrayList<ImageView> mImgList = new ArrayList<>();
    /**
     * Index of the selected carousel page. It picks which dot starts highlighted when the dot row
     * is built, and onPageSelected updates it.
     */
    private int mCurrentIndex = 0;
    private int mDotDis = 0;


    /**
     * Drops all pending carousel ticks and releases the handler, which ends the timed page loop.
     */
    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * Shared click handler for the bound views. It picks a target activity by view id and starts
     * it, with two exceptions: ll_more does nothing, and ll_jhrw is held back by a feature flag.
     */
    @OnClick({R.id.iv_message, R.id.ll_agent_manage, R.id.tv_more, R.id.ll_business_manage, R.id.ll_data_manage,
            R.id.ll_profit_manage, R.id.ll_dlgl, R.id.ll_shrw, R.id.ll_dlrw, R.id.ll_zdgl, R.id.ll_zdxz, R.id.ll_video,
            R.id.ll_zdrk, R.id.ll_ywsh, R.id.ll_zdck, R.id.ll_ckcx, R.id.ll_jhrw, R.id.ll_frgl, R.id.ll_shgl,
            R.id.ll_ddcx, R.id.ll_more, R.id.ll_rkcx})
    public void onViewClicked(View view) {
        // The intent has no target until a case below sets one. ll_more never sets one, which is
        // why the check after the switch skips it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_message:
                intent.setClass(getContext(), MessageActivity.class);
                break;
            case R.id.ll_agent_manage:
                intent.setClass(getContext(), AgentManageActivity.class);
                break;
            case R.id.ll_business_manage:
                intent.setClass(getContext(), BusinessManageActivity.class);
                break;
            case R.id.ll_profit_manage:
                intent.setClass(getContext(), ProfitMangeActivity.class);
                break;
            case R.id.ll_data_manage:
                intent.setClass(getContext(), DataMangeActivity.class);
                break;
            case R.id.ll_video:
                intent.setClass(getContext(), VideoAuthenticationActivity.class);
                break;
            case R.id.ll_ddcx:
                intent.setClass(getContext(), SearchOrderActivity.class);
                break;
            case R.id.ll_frtx:
                intent.setClass(getContext(), MinusProfitActivity.class);
                break;
            case R.id.ll_tbqgd:
                intent.setClass(getContext(), SignActivity.class);
                break;
            case R.id.ll_kggl:
                intent.setClass(getContext(), OpenActivity.class);
                break;
            case R.id.ll_dzjhd:
                intent.setClass(getContext(), NewOrderActivity.class);
                break;
            case R.id.ll_ywsh:
                intent.setClass(getContext(), BusinessCheckActivity.class);
                break;
            case R.id.ll_dlgl:
                intent.setClass(getContext(), DataAgentActivity.class);
                break;
            case R.id.ll_jygl:
                intent.setClass(getContext(), TransManageActivity.class);
                break;
            case R.id.ll_zdgl:
                intent.setClass(getContext(), TerminalManageActivity.class);
                break;
            case R.id.ll_dlrw:
                intent.setClass(getContext(), NewAgentJoinActivity.class);
                break;
            case R.id.ll_zdrk:
                intent.setClass(getContext(), AgentInActivity.class);
                break;
            case R.id.ll_shzj:
                intent.setClass(getContext(), MerchantAddActivity.class);
                break;
            case R.id.ll_zdxz:
                intent.setClass(getContext(), AgentOutActivity.class);
                break;
            case R.id.ll_shgl:
                // Opens the same activity as ll_business_manage.
                intent.setClass(getContext(), BusinessManageActivity.class);
                break;
            case R.id.ll_shrw:
                intent.setClass(getContext(), NewMerchantsJoinActivity.class);
                break;
            case R.id.ll_shmx:
                intent.setClass(getContext(), DataBusinessActivity.class);
                break;
            case R.id.ll_zdck:
                intent.setClass(getContext(), AgentStockActivity.class);
                break;
            case R.id.ll_zdfb:
                intent.setClass(getContext(), ReboundActivity.class);
                break;
            case R.id.ll_rkcx:
                intent.setClass(getContext(), AgentCancelActivity.class);
                break;
            case R.id.ll_ckcx:
                intent.setClass(getContext(), StockCancelActivity.class);
                break;
            case R.id.ll_frgl:
                intent.setClass(getContext(), SearchProfitActivity.class);
                break;
            case R.id.ll_jhrw:
                // The flag defaults to "close", so when it was never stored the feature is treated
                // as closed. The user gets a short toast saying the feature is under maintenance,
                // and the early return means no activity is started.
                if (BaseApplication.get("isOpenAggregation", "close").equals("close")){
                    ToastUtil.ToastShort(getContext(),"该功能维护中");
                    return;
                }
                intent.setClass(getContext(), CollectJoinActivity.class);

                break;
            case R.id.ll_more:
                break;
            case R.id.tv_more:
                intent.setClass(getContext(), ShareActivity.class);

                break;
        }
        // Starting the target-less intent built for ll_more would fail, so that id is excluded.
        if (view.getId() !=R.id.ll_more) {
            startActivity(intent);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params of the root come from the layout file
        // alone.
        View view = View.inflate(getContext(), R.layout.new_main_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first. It creates mGrideAdapter and the list and shortcut views that
        // the requests below rely on.
        initView();




        /**
         * 显示最新消息
         */
        String url = URLManager.BASE_URL + "tsysnoticeinfo/selectlist.action";

        // Fetches the notice list for the ticker. The body is sent and read as plain JSON, with no
        // Des3Util step.
        OkGo.post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            LogUtils.d(s);
                            MessageBean bean = new Gson().fromJson(s, MessageBean.class);
                            // Only code "0000" changes the ticker. Any other code leaves its
                            // existing text in place.
                            if (bean.getCode().equals("0000")) {
                                // An empty list shows the fixed welcome text. Otherwise the
                                // content of the first notice is shown.
                                if (bean.getResponse().size() == 0) {
                                    tvTop.setText("欢迎使用蓝桥收银商务版");
                                } else {
                                    tvTop.setText(bean.getResponse().get(0).getContent());
                                }


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures go to the same fallback as network errors. If tvTop
                            // was already unbound, setText throws here, and onError then returns
                            // early on its null check.
                            onError(call, response, e);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (tvTop == null) return;
                        tvTop.setText("欢迎使用蓝桥收银商务版");
                    }
                });
        // Asks for a pending count for the current user, sent as the agentNum parameter. The
        // result becomes the number shown by mGrideAdapter.
        OkGo.post(URLManager.BASE_URL+"pmssysexamineinfo/selectExaminrCount.action")
                .params("agentNum", BaseApplication.get("user", ""))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d(s);
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    if (jsonObject.getString("code").equals("0000")){
                        // A response of "0" leaves the adapter untouched, so it keeps whatever
                        // number it already held.
                        if (!jsonObject.getString("response").equals("0")) {
                            mGrideAdapter.setnumber(jsonObject.getString("response"));
                            mGrideAdapter.notifyDataSetChanged();
                        }



                    }

                } catch (JSONException e) {
                    // Malformed JSON resets the number to "0", the same as a network error.
                    e.printStackTrace();
                    mGrideAdapter.setnumber("0");
                    mGrideAdapter.notifyDataSetChanged();

                }


            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mGrideAdapter.setnumber("0");
                mGrideAdapter.notifyDataSetChanged();

            }
        });

        // The carousel loads last. Its result also decides whether the page timer starts.
        getImage();
    }

    /**
     * 获取轮播图
     */
    private void getImage() {
        // The request is a JSON object with the user, appType "agent" and goalType "carousel". It
        // is encoded with Des3Util and sent as the single requestData parameter.
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("appType", "agent");
        map.put("goalType", "carousel");


        String json = new Gson().toJson(map);
        System.out.println(json);
        try {
            OkGo.post(URLManager.BASE_URL + "appiconimage/getAppIconList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // The reply wraps its real payload in responseData. That payload
                                // is run through Des3Util.decode before Gson parses it as
                                // MainImageBean.
                                JSONObject jsonObject = new JSONObject(s);
                                String responseData = jsonObject.getString("responseData");
                                String decode = Des3Util.decode(responseData);
                                System.out.println("轮播图=========" + decode);
                                MainImageBean mainImageBean = new Gson().fromJson(decode, MainImageBean.class);

                                if (mainImageBean.getCode().equals("0000")) {
                                    // Replaces the shared list, so ViewpagerAdapter and the dot
                                    // loop below both read the server's list.
                                    images = mainImageBean.getResponse();
                                    if (images.isEmpty()) {
                                        // Fallback entry: the drawable resource id is stored as a
                                        // string in imageUrl, and appType "local" tells
                                        // ViewpagerAdapter to read it back with Integer.parseInt
                                        // instead of loading it through Glide.
                                        MainImageBean.ResponseBean defaultBanner = new MainImageBean.ResponseBean();
                                        defaultBanner.setImageUrl(String.valueOf(R.drawable.banner_default));
                                        defaultBanner.setAppType("local");
                                        images.add(defaultBanner);
                                    }
                                    // Set only after images holds its final contents, because
                                    // getCount reads that list.
                                    mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));
                                    // Builds one dot per image in mLlContainer, so child j of the
                                    // container matches page j.
                                    for (int i = 0; i < images.size(); i++) {
                                        ImageView view = new ImageView(getContext());
                                        view.setImageResource(R.drawable.page);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // Every dot except the first gets a 15 px left gap. Three
                                        // images give dots at offsets 0, +15 and +15.
                                        if (i > 0) {
                                            params.leftMargin = 15;
                                        }
                                        if (i == mCurrentIndex) {
                                            view.setImageResource(R.drawable.page_now);
                                        } else {
                                            view.setImageResource(R.drawable.page);
                                        }
                                        view.setLayoutParams(params);
                                        mLlContainer.addView(view);
                                    }
                                    // Repaints all dots on each page change: the selected dot uses
                                    // page_now and the others use page. This relies on the
                                    // container having at least images.size() children.
                                    mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int i, float v, int i1) {

                                        }

                                        @Override
                                        public void onPageSelected(int i) {
                                            mCurrentIndex = i;
                                            for (int j = 0; j < images.size(); j++) {
                                                ImageView imageView = (ImageView) mLlContainer.getChildAt(j);

                                                if (j == i) {
                                                    imageView.setImageResource(R.drawable.page_now);
                                                } else {
                                                    imageView.setImageResource(R.drawable.page);
                                                }
                                                imageView.requestLayout();

                                            }
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int i) {

                                        }
                                    });
                                    // Starts the page timer only on a successful load. The error
                                    // and non-"0000" paths show a static pager.
                                    mHandler.sendEmptyMessageDelayed(0, 5500);

                                } else {
                                    // On a server-side failure the message is shown as a toast. If
                                    // images is still empty, the default banner is shown in its
                                    // place.
                                    ToastUtil.ToastShort(getActivity(), mainImageBean.getMsg());
                                    if (images.isEmpty()) {
                                        MainImageBean.ResponseBean defaultBanner = new MainImageBean.ResponseBean();
                                        defaultBanner.setImageUrl(String.valueOf(R.drawable.banner_default));
                                        defaultBanner.setAppType("local");
                                        images.add(defaultBanner);
                                    }
                                    mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Clears any partial list so that onError always falls back to
                                // exactly one default banner.
                                images = new ArrayList<>();
                                onError(call, response, e);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Stops if the view was already unbound, so no adapter is attached to
                            // a destroyed pager.
                            if (mMainVp == null) return;
                            if (images.isEmpty()) {
                                MainImageBean.ResponseBean defaultBanner = new MainImageBean.ResponseBean();
                                defaultBanner.setImageUrl(String.valueOf(R.drawable.banner_default));
                                defaultBanner.setAppType("local");
                                images.add(defaultBanner);
                            }
                            mMainVp.setAdapter(new ViewpagerAdapter(getActivity()));

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // Sets up the function grid, the carousel scroller, the promo list and the shortcut pages.
        // Only getList starts network work.
        mGrideAdapter = new GrideAdapter(getContext());
        ArrayList<String> datas = new ArrayList<>();
        // Labels and icons are paired by position: twelve of each, so label i shows icon i.
        datas.add("商户入网");
        datas.add("代理入网");
        datas.add("终端入库");
        datas.add("终端下装");
        datas.add("分润查询");
        datas.add("定制机活动");
        datas.add("认证查询");
        datas.add("代付失败");
        datas.add("同步签购单");

        datas.add("商户增机");
        datas.add("查询调单");
        // The blank label with the white icon pads the last cell of the grid.
        datas.add("    ");

        mGrideAdapter.setData(datas);
        mGrideAdapter.setImg(new int[]{R.drawable.shrw, R.drawable.dlrw,
                R.drawable.zdrk, R.drawable.zdxz, R.drawable.fzcx,
                R.drawable.dzjhd, R.drawable.rzcx, R.drawable.dfsb, R.drawable.tbqgd,
                R.drawable.shzj, R.drawable.ddcx, R.drawable.white});




        /**
         * 改变viewpager切换速度
         */
        try {
            // ViewPager's scroller is a private field, so it is swapped through reflection for a
            // FixedSpeedScroller. This only changes the carousel pager, not function_vp.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mMainVp.getContext());
            mScroller.set(mMainVp, scroller);
            // The duration is set after the swap, on the same instance the pager now uses.
            scroller.setmDuration(1200);
        } catch (Exception e) {
            // If reflection fails, the carousel keeps ViewPager's default scroll speed and the
            // rest of initView still runs.
            LogUtils.e("this",e);
        }

        // Horizontal and not reversed, so the promo items scroll left to right.
        mRlMainBusiness.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        getList(1);

        setFunction();





    }

    /**
     * 获取列表
     */
    private void getList(int page) {
        // Sends the user and isNew "false" as JSON, encoded with Des3Util in the requestData
        // parameter. The page argument is not used in the request.
        ShareUploadBean shareUploadBean =new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));
        shareUploadBean.setIsNew("false");
        String json = new Gson().toJson(shareUploadBean);
        System.out.println(json);
           try {
               OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action")
                     .params("requestData", Des3Util.encode(json))
                       .execute(new StringCallback() {
                           @Override
                           public void onSuccess(String s, Call call, Response response) {
                               // Skips all work if the view was destroyed before the reply
                               // arrived.
                               if (mRlMainBusiness == null) return;
                               try {
                                   // Reads responseData, decodes it with Des3Util and parses it as
                                   // ShareListBean, in the same order as the carousel request.
                                   JSONObject jsonObject=new JSONObject(s);
                                   String responseData=jsonObject.getString("responseData");
                                   String decode = Des3Util.decode(responseData);
                                   LogUtils.d(decode);

                                   ShareListBean shareListBean=new Gson().fromJson(decode,ShareListBean.class);
                                   if (shareListBean.getCode().equals("0000")){
                                       List<ShareListBean.ResponseBean> list=shareListBean.getResponse();
                                       // A non-empty list replaces the adapter and shows the list.
                                       // In every other case, including a bad code or a parse
                                       // failure, the list is hidden and the llNone placeholder is
                                       // shown.
                                       if (list.size()!=0) {
                                           MainBusinessAdapter adapter = new MainBusinessAdapter(getContext(), list);
                                           mRlMainBusiness.setAdapter(adapter);
                                           mRlMainBusiness.setVisibility(View.VISIBLE);
                                           llNone.setVisibility(View.GONE);

                                       }else {
                                           mRlMainBusiness.setVisibility(View.GONE);
                                           llNone.setVisibility(View.VISIBLE);
                                       }

                                   }else {
                                       mRlMainBusiness.setVisibility(View.GONE);
                                       llNone.setVisibility(View.VISIBLE);

                                   }
                               }catch (Exception e){
                                   e.printStackTrace();
                                   mRlMainBusiness.setVisibility(View.GONE);
                                   llNone.setVisibility(View.VISIBLE);

                               }
                           }

                           @Override
                           public void onError(Call call, Response response, Exception e) {
                               super.onError(call, response, e);
                               if (mRlMainBusiness == null) return;
                               mRlMainBusiness.setVisibility(View.GONE);
                               llNone.setVisibility(View.VISIBLE);

                           }
                       });

           }catch (Exception e){
               e.printStackTrace();
           }
    }

    /**
     * Builds the three shortcut pages in a fixed order: the layouts for item one, two and three
     * become positions 0, 1 and 2 of function_vp.
     */
    private void setFunction() {
        ArrayList<View> viewList=new ArrayList<>();

        viewList.add(View.inflate(getContext(),R.layout.main_layout_item_one,null));
        viewList.add(View.inflate(getContext(),R.layout.main_layout_item_two,null));
        viewList.add(View.inflate(getContext(),R.layout.main_layout_item_three,null));

        // setData must run before setAdapter, because the pager calls getCount right away and the
        // list would otherwise be null.
        pagerAdapter adapter=new pagerAdapter();
        adapter.setData(viewList);
        function_vp.setAdapter(adapter);


        function_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Colours the three indicator views: the one for the selected page is
                // rgb(74,97,239) and the others are rgb(144,142,143). Any position above 1 lights
                // the third view.
                if (position==0){
                    mViewOne.setBackgroundColor(Color.rgb(74,97,239));
                    mViewTwo.setBackgroundColor(Color.rgb(144,142,143));
                    mViewThree.setBackgroundColor(Color.rgb(144,142,143));
                }else if (position==1){
                    mViewOne.setBackgroundColor(Color.rgb(144,142,143));
                    mViewTwo.setBackgroundColor(Color.rgb(74,97,239));
                    mViewThree.setBackgroundColor(Color.rgb(144,142,143));

                }else {
                    mViewOne.setBackgroundColor(Color.rgb(144,142,143));
                    mViewTwo.setBackgroundColor(Color.rgb(144,142,143));
                    mViewThree.setBackgroundColor(Color.rgb(74,97,239));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets the GridView height from a fixed sample of items. The adapter must hold at least four
     * items, since indices 0 to 3 are always requested. With no adapter the method returns without
     * change.
     */
    public static void setListViewHeightBasedOnChildren(GridView gridview) {
        ListAdapter listAdapter = gridview.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Only the first four item views are measured and summed, whatever the total count is.
        int len = 4;
        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, gridview);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        // Adds the column width once per item beyond the first. For example, four measured items
        // of 100 px each with a 12-item adapter and an 80 px column width give 400 + 80 × 11 =
        // 1280.
        params.height = totalHeight + (gridview.getColumnWidth() *(listAdapter.getCount() - 1));
        gridview.setLayoutParams(params);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the carousel timer before the bindings are released, so no tick reaches an unbound
        // mMainVp.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Carousel adapter. It reads the outer images field on every call, so reassigning that field
     * changes what the adapter reports.
     */
    private class ViewpagerAdapter extends PagerAdapter {

        private Activity context;

        public ViewpagerAdapter(Activity context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself, so identity comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // "local" entries carry a drawable id in imageUrl and get no click handler. All other
            // entries are loaded from their URL.
            if (images.get(position).getAppType().equals("local")) {
                view.setImageResource(Integer.parseInt(images.get(position).getImageUrl()));
                container.addView(view);
            } else {
                // A tap opens WebPageActivity only when goalUrl is non-empty, passing the URL and
                // the image name as the page title.
                if (!images.get(position).getGoalUrl().isEmpty()) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(context, WebPageActivity.class)
                                    .putExtra("url", images.get(position).getGoalUrl())
                                    .putExtra("title", images.get(position).getImageName()));
                        }
                    });
                }
                // Glide loads imageUrl asynchronously into the view, which is added to the
                // container at once.
                Glide.with(context).load(images.get(position).getImageUrl()).into(view);
                container.addView(view);
            }
            return view;
        }


    }

    class pagerAdapter extends PagerAdapter{

        private ArrayList<View> list;
        @Override
        public int getCount() {
            // Requires setData to have been called, otherwise list is null.
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view==o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same prebuilt View is returned every time a position is instantiated.
            // destroyItem removes it from the container so that it can be added again later.
            View view = list.get(position);
            container.addView(view);

            // Listeners are attached on every instantiation. setOnClickListener replaces the
            // earlier one, so a view never holds two listeners.
            switch (position){
                case 0:
                    view.findViewById(R.id.ll_dlrw).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),NewAgentJoinActivity.class));
                        }
                    });
                    view.findViewById(R.id.ll_shrw).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),NewMerchantsJoinActivity.class));
                        }
                    });
                    view.findViewById(R.id.ll_zdgl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),TerminalManageActivity.class));

                        }
                    });

                    view.findViewById(R.id.ll_ywsh).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),BusinessCheckActivity.class));
                        }
                    });
                    view.findViewById(R.id.ll_shzj).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),MerchantAddActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_zdxz).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),AgentOutActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_zdfb).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),ReboundActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_tbqgd).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),SignActivity.class));

                        }
                    });
                    break;
                case 1:
                    view.findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),VideoAuthenticationActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_ddcx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),SearchOrderActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_frtx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),MinusProfitActivity .class));

                        }
                    });
                    view.findViewById(R.id.ll_dzjhd).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),NewOrderActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_frgl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),SearchProfitActivity.class));
                        }
                    });
                    view.findViewById(R.id.ll_shmx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),DataBusinessActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_dlgl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),DataAgentActivity.class));

                        }
                    });
                    view.findViewById(R.id.ll_jygl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),TransManageActivity.class));

                        }
                    });
                    break;
                // Position 2 and anything beyond it wires only the ll_kggl entry.
                default:
                    view.findViewById(R.id.ll_kggl).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent().setClass(getContext(),OpenActivity.class));
                        }
                    });
                    break;
            }
            return view;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, so later changes to that list
         * show through getCount.
         */
        public void setData(ArrayList<View> viewList) {
            this.list=viewList;
        }
    }
}
