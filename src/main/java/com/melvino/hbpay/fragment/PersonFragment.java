/*
 * Shows the agent's profile screen. Once the host activity exists, it posts the stored agent
 * number and user token to the server and fills in the agent name and number. A single click
 * handler sends each row to another activity, a call sheet, a share sheet or logout. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView, so the network callbacks
 * check a bound view for null before touching the UI. The call permission is requested with code
 * 0, and onRequestPermissionsResult repeats the dial step once it is granted. Three static helpers
 * write a Bitmap as JPEG to external storage and ask the media scanner to index it.
 */
package com.melvino.hbpay.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.MyIUiListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.AboutUsActivity;
import com.melvino.hbpay.activity.ChangePwdActivity;
import com.melvino.hbpay.activity.HelpActivity;
import com.melvino.hbpay.activity.LoginActivity;
import com.melvino.hbpay.activity.MessageActivity;
import com.melvino.hbpay.activity.PersonalInforActivity;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.PersonalInfoEntity;
import com.melvino.hbpay.utils.FastJsonUtils;
import com.melvino.hbpay.utils.ToastUtil;
import com.melvino.hbpay.utils.XutilsHttp;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class PersonFragment extends Fragment {
    @BindView(R.id.person_info)
    LinearLayout mPersonInfo;
    @BindView(R.id.person_message)
    LinearLayout mPersonMessage;
    @BindView(R.id.setting)
    LinearLayout mSetting;
    @BindView(R.id.mercname)
    TextView mMercname;
    @BindView(R.id.mercnum)
    TextView mMercnum;
    @BindView(R.id.call_someone)
    LinearLayout mCallSomeone;
    @BindView(R.id.share)
    LinearLayout mShare;
    @BindView(R.id.talk_us)
    LinearLayout mTalkUs;
    @BindView(R.id.exit)
    TextView mExit;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    /**
     * Built on the first getTipDialog call and reused by every later call.
     */
    private QMUITipDialog tipDialog;
    private Dialog mDialog;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields again.
     */
    Unbinder unbinder;

    /**
     * Set true in onActivityCreated and set back to false by setUserVisibleHint the first time the
     * fragment is reported visible after that.
     */
    public boolean isViewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, and the returned root is attached to the
        // container by the fragment framework.
        View inflate = View.inflate(getContext(), R.layout.persion_fragment, null);
        // Binding happens before the view is returned, so every @BindView field is set before
        // onActivityCreated and the click handler use them.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible report after onActivityCreated changes the flag; later reports
        // find it already false.
        if (isVisibleToUser && isViewCreated) {
            isViewCreated = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // The profile request is sent on each onActivityCreated, so a recreated host activity
        // fetches the data again.
        String url = URLManager.BASE_URL + "pmsagentinfo/findByOne.action";

        RequestParams params = new RequestParams();
        // agentNum comes from the stored "user" value and defaults to an empty string; the token
        // travels as a header, not in the body.
        params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LogUtils.d(responseInfo.result);
                // The reply can arrive after onDestroyView; unbind clears the bound fields, so a
                // null mMercname means the view is gone and the update is skipped.
                if (mMercname == null) return;
                try {
                    // The body must hold a "response" object. A parse error, a missing key or any
                    // other exception while filling the two labels falls into the catch, which
                    // shows a toast saying the account was logged in elsewhere and the user should
                    // log in again.
                    JSONObject object = new JSONObject(responseInfo.result);
                    JSONObject response = object.getJSONObject("response");
                    PersonalInfoEntity entity = FastJsonUtils.getBean(response.toString(), PersonalInfoEntity.class);
                    mMercname.setText("代理名称：" + entity.getAgentName());
                    mMercnum.setText("代理编号：" + entity.getAgentNum());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.ToastShort(getActivity(), "账户已在别处登录，请重新登录");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The same view-gone guard as in onSuccess, so no toast is shown for a destroyed
                // view.
                if (mMercname == null) return;
                ToastUtil.ToastShort(getContext(), "服务器连接异常，请稍候再试");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, which is what lets the late HTTP callbacks detect a
        // destroyed view.
        unbinder.unbind();
    }

    /**
     * Must be called while the fragment is attached, because the builder uses getContext; the
     * dialog shows a loading icon and a "loading" caption.
     */
    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    @OnClick({R.id.person_info, R.id.person_message, R.id.setting, R.id.call_someone, R.id.share, R.id.talk_us, R.id.exit, R.id.call_help})
    public void onViewClicked(View view) {
        // Only the navigation cases fill this Intent. The share, call and exit cases do their own
        // work, and the check after the switch keeps them from starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.person_info:
                intent.setClass(getContext(), PersonalInforActivity.class);
                break;
            case R.id.person_message:
                intent.setClass(getContext(), MessageActivity.class);

                break;
            case R.id.setting:
                intent.setClass(getContext(), ChangePwdActivity.class);

                break;
            case R.id.call_someone:
                // The action sheet has a cancel button and one item at position 0, so tapping that
                // item runs case 0.
                new AlertView("联系方式", null, "取消", null,
                        new String[]{"拨打电话"},
                        getContext(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0:
                                // ACTION_CALL needs CALL_PHONE. If it is denied, the request goes
                                // out with code 0, and onRequestPermissionsResult dials once the
                                // user grants it.
                                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_DENIED)
                                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 0);
                                else {
                                    Uri uriTel = Uri.parse("tel:4000000001");
                                    Intent intentTel = new Intent();
                                    intentTel.setAction(Intent.ACTION_CALL);
                                    intentTel.setData(uriTel);
                                    startActivity(intentTel);

                                }


                                break;
                            case 1:
                                try {
                                    // If no installed app handles this scheme, startActivity
                                    // throws; the catch turns that into a toast asking the user to
                                    // install QQ.
                                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + "4000000002" + "&version=1";
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(getContext(), "请先安装QQ");
                                }
                                break;
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.share:
                // Each item's third argument becomes its view tag, which onClick reads back; the
                // items are tagged 0 for WeChat, 2 for QQ and 3 for Qzone.
                QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(getActivity());
                builder.addItem(R.drawable.wechat, "分享到微信", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                        .addItem(R.drawable.qq, "分享到QQ", 2, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                        .addItem(R.drawable.qzone, "分享到QQ空间", 3, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView) {
                                // The sheet is dismissed before the share starts, so it does not
                                // stay open behind the target app.
                                dialog.dismiss();
                                int tag = (int) itemView.getTag();
                                switch (tag) {
                                    case 0:
                                        Intent intent = new Intent();
                                        // An explicit component sends the SEND intent straight to
                                        // WeChat's share screen instead of showing a chooser.
                                        ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                                        intent.setComponent(cop);
                                        intent.setAction("android.intent.action.SEND");
                                        intent.putExtra(Intent.EXTRA_TEXT, "创新支付商务版APP是为提高企业的资金运营效率，提升其资金管理水平推出的一款企业级的应用。可广泛应用于品牌连锁、服务连锁以及专业批发等领域。 轻松管理多平台交易数据，安全高效，简单便捷！下载地址 https://sj.qq.com/myapp/detail.htm?apkName=com.aft.hbpay");
                                        intent.putExtra("Kdescription", "shareTextToWechatFriend");
                                        // NEW_TASK lets WeChat's activity open in its own task.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        WXTextObject wx = new WXTextObject();
                                        wx.text = "创新支付商务版APP是为提高企业的资金运营效率，提升其资金管理水平推出的一款企业级的应用。可广泛应用于品牌连锁、服务连锁以及专业批发等领域。 轻松管理多平台交易数据，安全高效，简单便捷！下载地址 https://sj.qq.com/myapp/detail.htm?apkName=com.aft.hbpay";
                                        WXMediaMessage wxMediaMessage1 = new WXMediaMessage();
                                        wxMediaMessage1.mediaObject = wx;
                                        wxMediaMessage1.description = "创新支付商务版";
                                        SendMessageToWX.Req req1 = new SendMessageToWX.Req();
                                        req1.scene = SendMessageToWX.Req.WXSceneTimeline;  //分享到朋友圈
                                        // The current time in milliseconds gives each request its
                                        // own transaction id.
                                        req1.transaction = String.valueOf(System.currentTimeMillis());
                                        req1.message = wxMediaMessage1;
                                        IWXAPI iwxapi1 = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                                        iwxapi1.sendReq(req1);
                                        break;
                                    case 2:
                                        // shareToQQ reads these bundle keys, and MyIUiListener
                                        // receives the share result.
                                        Bundle params = new Bundle();
                                        params.putInt("req_type", 1);//分享的类型：图文分享(普通分享)
                                        params.putString("title", "创新支付商务版");//分享时显示的标题
                                        params.putString("summary", "创新支付商务版APP是为提高企业的资金运营效率，提升其资金管理水平推出的一款企业级的应用。可广泛应用于品牌连锁、服务连锁以及专业批发等领域。 轻松管理多平台交易数据，安全高效，简单便捷！");//分享的消息摘要
                                        params.putString("targetUrl", "https://sj.qq.com/myapp/detail.htm?apkName=com.aft.hbpay");//这条分享消息被好友点击后的跳转URL
                                        params.putString("imageUrl", "http://static.example:20007/app_hxagent/img/logo.png");//分享图片的URL
                                        params.putString("cflag", "其它附加功能");
                                        // The SDK instance gets the application context, while the
                                        // activity itself is passed to shareToQQ to show the share
                                        // UI.
                                        Tencent tencent1 = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
                                        tencent1.shareToQQ(getActivity(), params, new MyIUiListener(getActivity()));//分享消息

                                        break;
                                    case 3:
                                        Bundle params1 = new Bundle();
                                        params1.putInt("req_type", 1);//分享的类型：图文分享(普通分享)
                                        params1.putString("title", "创新支付商务版");//分享时显示的标题
                                        params1.putString("summary",
                                                "创新支付商务版APP是为提高企业的资金运营效率，提升其资金管理水平推出的一款企业级的应用。可广泛应用于品牌连锁、服务连锁以及专业批发等领域。 轻松管理多平台交易数据，安全高效，简单便捷！");//分享的消息摘要
                                        params1.putString("targetUrl", "https://sj.qq.com/myapp/detail.htm?apkName=com.aft.hbpay");//这条分享消息被好友点击后的跳转URL
                                        // The Qzone share takes "imageUrl" as a list of strings,
                                        // while the QQ share above takes a single string.
                                        ArrayList<String> imgUrlList = new ArrayList<>();
                                        imgUrlList.add("http://static.example:20007/app_hxagent/img/logo.png");
                                        params1.putStringArrayList("imageUrl", imgUrlList);
                                        Tencent tencent2 = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplicationContext());
                                        tencent2.shareToQzone(getActivity(), params1, new MyIUiListener(getActivity()));

                                        break;
                                }
                            }
                        })
                        .build().show();

                break;
            case R.id.talk_us:
                intent.setClass(getContext(), AboutUsActivity.class);

                break;
            case R.id.exit:
                // The stored name and login flag are cleared before the JPush alias is removed and
                // the screens change.
                BaseApplication.set("name", "");
                BaseApplication.set("isLogin", false);

                try {
                    // The stored username must parse as an int. An empty or non-numeric value,
                    // such as "", throws NumberFormatException, which skips deleteAlias while the
                    // logout carries on.
                    int i = Integer.parseInt(BaseApplication.get("username", ""));
                    JPushInterface.deleteAlias(getContext(), i);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The login screen is started before the current activity goes back and finishes,
                // so it is already pending when this screen closes.
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().onBackPressed();
                BaseApplication.finishActivity();
                getActivity().finish();
                break;
            case R.id.call_help:
                intent.setClass(getContext(), HelpActivity.class);
                break;
        }
        // Only person_info, person_message, setting, talk_us and call_help reach this
        // startActivity.
        if (view.getId() != R.id.share && view.getId() != R.id.call_someone && view.getId() != R.id.exit)
            startActivity(intent);
    }

    /**
     * Always writes to the same file, photo.jpg, at the external storage root, replacing the
     * previous image. It returns the root directory path, not the file path, whether or not the
     * write succeeded.
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;

        savePath = Environment.getExternalStorageDirectory().getPath();
        try {
            filePic = new File(savePath, "photo.jpg");
            // The file is created only if it is missing; opening the FileOutputStream truncates an
            // existing file anyway.
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                // Compression errors are caught here, so the stream is still flushed and closed;
                // the toast tells the user the photo failed and to try again.
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.ToastShort(context, "照片错误，请重新");
            }
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(filePic);
            // The scan broadcast lets the gallery list the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            // An IOException from creating, opening, flushing or closing skips the scan broadcast,
            // and the path is still returned.
            e.printStackTrace();
        }
        return savePath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made from the call action sheet.
        if (requestCode == 0) {
            LogUtils.d("1");
            // An empty result array, which an interrupted request returns, is handled the same as
            // a denial.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED)
                ToastUtil.ToastShort(getContext(), "请先授予拨打电话权限!");
            else {
                Uri uriTel = Uri.parse("tel:4000000001");
                Intent intentTel = new Intent();
                intentTel.setAction(Intent.ACTION_CALL);
                intentTel.setData(uriTel);
                startActivity(intentTel);
            }
        }
    }

    /**
     * 保存Bitmap到SD卡中
     * @param bitmap 要保存的Bitmap
     * @param imgName 希望保存的图片名称
     * @param context 上下文对象
     */
    public static boolean saveImg(Bitmap bitmap, String imgName, Context context) {
        String dir;
        FileOutputStream fos;
        // The base path comes from the EXTERNAL_STORAGE environment variable; if it is unset,
        // getenv returns null and dir becomes "null/t/".
        String sdcardPath = System.getenv("EXTERNAL_STORAGE");
        dir = sdcardPath + "/t/";
        // 创建文件夹
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // 保存图片；文件已存在时只删除，不写入
        File destFile = new File(dir + imgName);
        // Saving the same name twice alternates: the first call writes the file and returns true,
        // the second deletes it and returns false.
        if (destFile.exists()) {
            destFile.delete();
        } else {
            try {
                fos = new FileOutputStream(destFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                Uri uri = Uri.fromFile(destFile);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // Returns true only after the file is written, closed and sent to the media
                // scanner.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 保存图片到本地相册
     * @param context Context 上下文
     * @param bmp Bitmap 图片
     */
    public static   void saveImageToGallery(Context context, Bitmap bmp)
    {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // mkdir creates only this one folder under the external storage root.
        if (!appDir.exists())
        {
            appDir.mkdir();
        }
        // Each call gets a new millisecond-timestamp name, so no earlier image is overwritten.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try
        {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage adds the written file to the system image store with fileName as its
            // title; a missing file throws FileNotFoundException, which is caught.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
