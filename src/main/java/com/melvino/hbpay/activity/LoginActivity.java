/*
 * Login screen that restores the saved agent number, validates the form, posts the credentials
 * and, on a success code, stores the returned token and opens MainActivity. Views are bound twice:
 * ButterKnife fills the @BindView fields, and xUtils' ViewUtils fills the @ViewInject fields and
 * wires the @OnClick methods. Both must run in onCreate before initView reads those fields.
 * onCreate also schedules a storage permission request and starts a version check, which shows an
 * update dialog when the server reports a higher version code. Values that outlive the screen go
 * through BaseApplication.set and get under string keys.
 */
package com.melvino.hbpay.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.MyIUiListener;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.MainActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.AppLog;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.BaseRequestBean;
import com.melvino.hbpay.entity.LoginRequestPwdDTO;
import com.melvino.hbpay.entity.UpdateBean;
import com.melvino.hbpay.entity.UpdateVersion;
import com.melvino.hbpay.utils.ConfigManager;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.FastJsonUtils;
import com.melvino.hbpay.utils.MyMd5;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private String TAG = getClass().getSimpleName();

    /**
     * Clearing the agent number also fires the text watcher set up in initView, which empties the
     * password and hides this icon.
     */
    @OnClick(R.id.iv_delete)
    public void delete(View view) {
        mAgent_num.setText("");
        mPassword.setText("");
    }

    @ViewInject(R.id.agent_num)
    EditText mAgent_num;
    @ViewInject(R.id.iv_delete)
    ImageView mIv_delete;
    @ViewInject(R.id.password)
    EditText mPassword;
    @ViewInject(R.id.forget_pwd)
    TextView forget_pwd;
    @ViewInject(R.id.login)
    Button mLogin;
    private String fileName;
    private Dialog mDialog;
    private TelephonyManager tm;
    private ProgressDialog pdialog;
    private String mUserNameStr;
    private String mPasswordStr;
    private AlertDialog.Builder mBuilder;
    private String deviceID;
    private String versionName;
    private UpdateVersion updateVersion;
    private AlertDialog mAlertDialog;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.cb_service)
    AppCompatCheckBox cbService;

    /**
     * Checks run in a fixed order (agent number, then password, then the agreement checkbox), and
     * the first one that fails shows its toast and stops. The request is only sent when all three
     * pass.
     */
    @OnClick(R.id.login)
    public void onClick(View view) throws Exception {

        if (mAgent_num.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入代理号");
        } else if (mPassword.getText().toString().equals("")) {
            ToastUtil.ToastShort(this, "请输入密码");
        } else if (!cbService.isChecked()) {
            ToastUtil.ToastShort(this, "请先勾选用户协议！");
        } else {
            // Records the consent so that initView ticks the checkbox on the next launch.
            BaseApplication.set("service", "true");
            mPasswordStr = mPassword.getText().toString();
            mPasswordStr = MyMd5.getMD5Code(mPasswordStr);
            // Runs before the request is sent, so the agent number is saved even when the login is
            // later rejected.
            saveLoginPreference();
            doLogin();
        }
    }

    /**
     * Set to true by the update button and to false by the cancel button of the update dialog.
     */
    public boolean isShowing = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife binds the checkbox and the service text, while ViewUtils.inject binds the
        // remaining fields and the @OnClick handlers. initView depends on both.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        ViewUtils.inject(this);
        // The handler is created on the main thread, so the permission check runs there 300 ms
        // after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        }, 300);
        initView();
        updateApp();
        // Resets the videoCheck flag to "0" each time this screen is created.
        BaseApplication.set("videoCheck", "0");
        findViewById(R.id.qq_login).setOnClickListener(new View.OnClickListener() {
            private Tencent mTencent;

            @Override
            public void onClick(View view) {
                // A new instance is made on every click; when its session is valid, no login is
                // started and only the token details are read.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                //判断是否已经登录 如果登录了就不在请求登录了
                if (!mTencent.isSessionValid()) {
                    //用于响应QQ登录的回调函数
                    mTencent.login(mContext, "get_user_info", new MyIUiListener(mContext));
                } else {
                    ToastUtil.ToastShort(mContext, "当前已登录！");
                    String accessToken = mTencent.getAccessToken();
                    String openId = mTencent.getOpenId();
                    LogUtils.d(openId);
                    long remainingSeconds = mTencent.getExpiresIn() - System.currentTimeMillis() / 1000;
                    LogUtils.d((mTencent.getExpiresIn() - System.currentTimeMillis()) / 1000 + "");
                }
            }
        });

    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is the value that onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // an interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A denial only shows a warning that update downloads may fail; the screen keeps
                // working.
                ToastUtil.ToastShort(mContext, "拒绝SD卡权限可能会导致更新异常，可到设置中重新授权!");
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    public void initView() {

        // Sets the icon's initial state only; afterwards the watcher below keeps it in step,
        // including when the saved name is written into the field later in this method.
        if (TextUtils.isEmpty(mAgent_num.getText().toString().trim())) {
            mIv_delete.setVisibility(View.GONE);
        } else {
            mIv_delete.setVisibility(View.VISIBLE);
        }
        forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A trimmed agent number is required and is passed on as the "agentnum" extra.
                if (TextUtils.isEmpty(mAgent_num.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请先输入代理号");
                } else {
                    Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                    intent.putExtra("agentnum", mAgent_num.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
        mAgent_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the agent number also wipes the password, so a password is never left
                // alone in the form.
                if (TextUtils.isEmpty(s.toString())) {
                    mPassword.setText("");
                    mIv_delete.setVisibility(View.GONE);
                } else {
                    mIv_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Constructed before the static getVersionName calls that follow.
        new ConfigManager(this);
        AppLog.e(TAG, "应用版本----" + ConfigManager.getVersionName());
        versionName = ConfigManager.getVersionName();
        mUserNameStr = BaseApplication.get("username", "");
        // saveLoginPreference writes an empty password, so after a login from this screen the
        // password field comes back empty.
        mPasswordStr = BaseApplication.get("password", "");
        if (BaseApplication.get("service", "false").equals("true")) {
            cbService.setChecked(true);
        }
        mAgent_num.setText(mUserNameStr);
        mPassword.setText(mPasswordStr);
        // The IME Go action reuses the login button's handler, so it runs the same validation.
        // Returning false lets the editor's default handling continue.
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    mLogin.callOnClick();
                }
                return false;
            }
        });
        // Both links open WebPageActivity, which receives a page title and url as extras.
        TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebPageActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://203.0.113.10/agreement.html");
                startActivity(intent);
            }
        });
        // This local reads the same view id as the tvService field bound by ButterKnife.
        TextView tvService = findViewById(R.id.tv_service);
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebPageActivity.class);
                intent.putExtra("title", "隐私权规则");
                intent.putExtra("url", "http://203.0.113.10/ys.html");
                startActivity(intent);
            }
        });
    }


    /**
     * This screen makes its requests directly through OkGo, so the BaseActivity request hooks are
     * left empty.
     */
    @Override
    public void requestData(int interfaceName, String... params) throws IOException {
    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int requestCode,
                                    String... params) throws IOException, JSONException {
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Posts type=4 to the app store info endpoint, and a reply goes to parseJson. On a network
     * error only the superclass handler runs, so the update check is skipped with no message.
     */
    private void updateApp() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "4");
        PostRequest postRequest = OkGo.post(URLManager.BASE_URL + "appstore/info.action")
                .params(params);
        postRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                parseJson(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Any failure here is printed and no dialog appears: malformed JSON, a missing response or app
     * object, or an empty local version code that makes parseInt throw. Example: a server code of
     * 12 against a local 11 shows the dialog, while 11 against 11 shows nothing.
     */
    private void parseJson(String data) {
        try {
            UpdateBean updateBean = new Gson().fromJson(data, UpdateBean.class);
            LogUtils.d(data);
            UpdateBean.ResponseBean.AppBean app = updateBean.getResponse().getApp();
            int sercerCode = app.getVersionCode();
            String versionCode = getVersionCode(LoginActivity.this);
            int versionCodeInt = Integer.parseInt(versionCode);
            LogUtils.d("versionCode" + versionCode);
            LogUtils.d("sercerCode" + sercerCode);
            if (sercerCode > versionCodeInt) {
                showDownDialog(app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. The update button opens the
     * download url through ACTION_VIEW.
     */
    private void showDownDialog(final UpdateBean.ResponseBean.AppBean app) {
        mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("更新");
        mBuilder.setCancelable(false);
        mBuilder.setMessage("发现新版本 v" + app.getVersionName() + "\n\n" + "*" + app.getContent());
        mBuilder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                isShowing = true;
                String downUrl = app.getUrl();
                LogUtils.d(downUrl);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(downUrl));
                startActivity(intent);
            }
        });
        // The cancel button is offered only when flag parses to 0, so any other number leaves
        // update as the only choice. A non-numeric flag throws, and parseJson's catch means no
        // dialog is shown.
        if (Integer.parseInt(app.getFlag()) == 0) {
            mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    isShowing = false;
                }
            });
        }
        mAlertDialog = mBuilder.create();
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Builds the installed version code as a decimal string, such as "11". It returns "" when the
     * package lookup fails, and parseJson's parseInt then throws.
     */
    private String getVersionCode(LoginActivity context) {
        PackageManager pm;
        String versionCode = "";
        try {
            pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode += pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first handed to the Tencent SDK so that the QQ login reply reaches
        // MyIUiListener. Only then is the registration result checked.
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyIUiListener(mContext));
        // Fills the form with the name and password that the registration screen returned.
        if (resultCode == RESULT_OK && requestCode == URLManager.REQUEST_FORM_REGISTER && data != null) {
            mAgent_num.setText(data.getStringExtra("name"));
            mPassword.setText(data.getStringExtra("pwd"));
        }

    }


    /**
     * 登录接口
     *
     * @throws Exception
     */
    private void doLogin() throws Exception {
        // The progress dialog is shown before the request, and both the success and the error
        // callback dismiss it.
        getTipDialog().show();
        String url = URLManager.BASE_URL + "sysuser/loginSysUser.action";

        LoginRequestPwdDTO loginRequestPwdDTO = new LoginRequestPwdDTO();
        loginRequestPwdDTO.setUsername(mAgent_num.getText().toString().trim());
        // The password is trimmed and then DES3-encoded by Des3Util before it is sent.
        loginRequestPwdDTO.setPassword(Des3Util.encode(mPassword.getText().toString().trim()));
        // Both keys are written before the server answers, so they hold the entered agent number
        // even when the login fails.
        BaseApplication.set("user", mAgent_num.getText().toString().trim());
        BaseApplication.set("num", mAgent_num.getText().toString().trim());

        // The DTO is wrapped in a BaseRequestBean, serialized to JSON with FastJson, and sent as
        // the single multipart field "requestData".
        BaseRequestBean baseRequestBean = new BaseRequestBean(null, loginRequestPwdDTO);
        String jsondata = FastJsonUtils.toJson(baseRequestBean);
        RequestParams params = new RequestParams();
        params.addBodyParameter("requestData", jsondata);
        PostRequest postRequest = OkGo.post(url)
                .params("requestData", jsondata).isMultipart(true);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                getTipDialog().dismiss();
                LogUtils.d(s);
                // An empty body only dismisses the dialog; no message is shown.
                if (s == null || s.equals("")) {
                } else {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                        handleLoginResponse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.ToastShort(mContext, "服务器异常");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.ToastShort(mContext, "服务器异常");
                getTipDialog().dismiss();
            }
        });
    }

    /**
     * 登陆接口返回数据解析
     *
     * @param json
     * @throws JSONException
     */
    public void handleLoginResponse(JSONObject json) throws JSONException {
        // Only code "0000" means success, and any other code shows the server's msg. A missing
        // code or msg field throws JSONException, which the caller turns into a server error
        // toast.
        if (!json.getString("code").equals("0000")) {
            String msg = json.getString("msg");
            ToastUtil.ToastShort(LoginActivity.this, msg);
        } else {
            // A missing field in the response is caught here, so the app still moves to
            // MainActivity even without a stored token.
            try {
                JSONObject responseObject = json.getJSONObject("response");
                BaseApplication.set("sysnumber", responseObject.getString("sysAgentNum"));
                LogUtils.d(responseObject.getString("sysAgentNum"));
                BaseApplication.setToken("userToken", responseObject.getString("userToken"));
                BaseApplication.initOkgoToken(responseObject.getString("userToken"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Registers the trimmed agent number as this device's JPush alias, with sequence 0.
            JPushInterface.setAlias(mContext, 0, mAgent_num.getText().toString().trim());
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            startActivity(intent);
            BaseApplication.set("isLogin", true);
            // Finishing removes the login screen, so back from MainActivity does not return to it.
            finish();
        }
    }

    /**
     * 登录保存个人信息
     */
    private void saveLoginPreference() {
        // The untrimmed text is stored, whereas the request itself uses the trimmed value.
        BaseApplication.set("username", mAgent_num.getText().toString());
        // The password is not kept: the empty value also clears one that an earlier version kept.
        BaseApplication.set("password", "");
    }

}
