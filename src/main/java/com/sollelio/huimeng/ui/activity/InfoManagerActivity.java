/*
 * Shows and edits the signed-in user's profile and bank details, loading them through the
 * presenter and sending edits back. onCreate locks every field with closeEdit, then asks the
 * presenter for the profile (answered in onInfo) and for an upload token (answered in
 * onQiNiuToken, which keeps it in baseModel). The edit button unlocks the form through openEdit. A
 * cropped head image picked from the gallery is uploaded with that token, and the resulting URL
 * goes into headImg, which save requires before it calls updateInfo. A successful submit relocks
 * the form and reloads the profile, while logout clears stored preferences and restarts at the
 * login screen.
 */
package com.sollelio.huimeng.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.sollelio.huimeng.R;
import com.sollelio.huimeng.base.BaseMVPActivity;
import com.sollelio.huimeng.base.BaseModel;
import com.sollelio.huimeng.bean.AgreementBean;
import com.sollelio.huimeng.bean.TcentPoiBean;
import com.sollelio.huimeng.dialog.SheetDialog;
import com.sollelio.huimeng.model.InfoModel;
import com.sollelio.huimeng.presenter.ManagerPresenter;
import com.sollelio.huimeng.util.AtyMgr;
import com.sollelio.huimeng.util.GsonUtil;
import com.sollelio.huimeng.util.ShareUtils;
import com.sollelio.huimeng.util.StringUtils;
import com.sollelio.huimeng.view.ManagerView;
import com.sollelio.huimeng.util.GlideEngine;
import com.toptechs.libaction.action.SingleCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives presenter results through the ManagerView callbacks, and acts as the long-click
 * listener that copies the push code.
 */
public class InfoManagerActivity extends BaseMVPActivity<ManagerPresenter> implements ManagerView, View.OnLongClickListener {
    @BindView(R.id.manager_back)
    ImageView managerBack;
    @BindView(R.id.manager_change_pass)
    TextView changePass;
    @BindView(R.id.manager_edit)
    ImageView managerEdit;
    @BindView(R.id.manager_head_img)
    ImageView managerHeadImg;
    @BindView(R.id.manager_push_code)
    EditText managerPushCode;
    @BindView(R.id.manager_identity)
    EditText managerIdentity;
    @BindView(R.id.manager_name)
    EditText managerName;
    @BindView(R.id.manager_sex)
    EditText managerSex;
    @BindView(R.id.manager_date)
    EditText managerDate;
    @BindView(R.id.manager_phone)
    EditText managerPhone;
    @BindView(R.id.manager_mail)
    EditText managerMail;
    @BindView(R.id.manager_bank_card)
    EditText managerBankCard;
    @BindView(R.id.manager_bank_num)
    EditText managerBankNum;
    @BindView(R.id.manager_bank_person)
    EditText managerBankPerson;
    @BindView(R.id.manager_bank_number)
    EditText managerBankNumber;
    @BindView(R.id.manager_submit)
    ImageView managerSubmit;
    @BindView(R.id.manager_id_card)
    EditText managerIdCard;
    @BindView(R.id.drop_out)
    TextView dropOut;
    private Context mContext;
    /**
     * Gender code: 0 means not chosen and is rejected by save; 1 and 2 are set either by the sheet
     * dialog or from the server's gender in onInfo.
     */
    private int sex = 0;
    @Override
    protected ManagerPresenter createPresenter() {
        return new ManagerPresenter(this);
    }
    /**
     * URL of the current head image, set from the server in onInfo or after a successful upload;
     * while it is empty, save refuses to submit.
     */
    private String headImg = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before closeEdit, because closeEdit uses the bound view fields.
        ButterKnife.bind(this);
        ImmersionBar.with( this ).init();
        mContext =this;
        closeEdit();
        // The loading indicator shown here is hidden when onInfo arrives.
        showLoading();
        presenter.info();
        // Until onQiNiuToken stores a result, baseModel stays null, so a picked image is previewed
        // but not uploaded.
        presenter.qiNiuToken(3);
    }
    /**
     * Holds the upload token and the path prefix for stored images, as received in onQiNiuToken.
     */
    private BaseModel baseModel;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the media chosen in the picker from the returned intent.
        List<LocalMedia> lists = PictureSelector.obtainMultipleResult( data );
        if (resultCode == RESULT_OK){
            // Request code 1 matches the forResult(1) call in the head-image click, and only a
            // cropped result is handled.
            if (lists.get( 0 ).isCut() && requestCode == 1){
                // The local crop is shown at once, before the upload finishes.
                Glide.with( mContext ).load( lists.get( 0 ).getCutPath() ).into( managerHeadImg );
                if (baseModel != null && baseModel.getPath() != null && !baseModel.getPath().equals( "" )) {
                    // The storage key is prefix + "/Android_" + current millis + "_1.jpg"; for
                    // example, prefix "p" at time 1234 gives "p/Android_1234_1.jpg".
                    String path = baseModel.getPath() + "/Android_" + new Date().getTime() + "_1.jpg";
                    uploadInfoImg( lists.get( 0 ).getCutPath(), path );
                }
            }
        }






    }
    /**
     * One handler for all bound clicks, dispatched by view id; manager_push_code is listed but has
     * no case, so a plain click on it does nothing.
     */
    @OnClick({R.id.manager_back,R.id.drop_out, R.id.manager_edit, R.id.manager_head_img, R.id.manager_push_code, R.id.manager_sex, R.id.manager_submit, R.id.manager_change_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drop_out:
                // The stored login_key is sent to dropOut, and the result arrives in onDropOut.
                if (ShareUtils.getString( mContext,"login_key","" ) != null) {
                    showLoading( "正在登出" );
                    presenter.dropOut( ShareUtils.getString( mContext,"login_key","" ) );
                }
                break;
            case R.id.manager_back:
                finish();
                break;
            case R.id.manager_change_pass:
                startActivity( new Intent(mContext,ChangePassActivity.class) );
                break;
            case R.id.manager_edit:
                openEdit();
                break;
            case R.id.manager_head_img:
                // Opens the gallery for one compressed image, cropped to a 1:1 ratio, and returns
                // it to onActivityResult with request code 1.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)// 是否压缩 true or false
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .enableCrop(true)
                        .withAspectRatio(1,1)
                        .forResult( 1 );
                break;
            case R.id.manager_sex:
                ArrayList<String> sexItems = new ArrayList<>();
                sexItems.add( "男" );
                sexItems.add( "女" );
                // Position 0 sets code 1 and position 1 sets code 2, matching how onInfo maps the
                // server's gender to text.
                new SheetDialog( this, sexItems, "选择性别", new SheetDialog.ItemClick() {
                    @Override
                    public void onItemClick(Dialog dialog, int position) {
                        dialog.dismiss();
                        if (position == 0){
                            sex = 1;
                            managerSex.setText( "男" );
                        }else if (position == 1){
                            sex =2;
                            managerSex.setText( "女" );
                        }
                    }
                } ).show();
                break;
            case R.id.manager_submit:
                save();
                break;

        }


    }

    /**
     * Checks the fields in a fixed order and shows only the first missing item's message; the head
     * image is checked first, and sex is sent as a string, e.g. "2".
     */
    private void save() {
        String managerNames = managerName.getText().toString();
        String IdCardNum = managerIdCard.getText().toString();
        String BirTh = managerDate.getText().toString();
        String Phone = managerPhone.getText().toString();
        String bank = managerBankCard.getText().toString();
        String bankNum = managerBankNum.getText().toString();
        String bankOwer = managerBankPerson.getText().toString();
        String bankPhone = managerBankNumber.getText().toString();
        String mail = managerMail.getText().toString();
        if (StringUtils.isEmpty( headImg )){
            showToastFailure( "请选择头像" );
        }else if (StringUtils.isEmpty( managerNames )){
            showToastFailure( "请输入姓名" );
        }else if (StringUtils.isEmpty( IdCardNum )){
            showToastFailure( "请输入身份证号" );
        }else if (StringUtils.isEmpty( BirTh )){
            showToastFailure( "请输入生日" );
        }else if (StringUtils.isEmpty( Phone )){
            showToastFailure( "请输入手机号" );
        }else if (bank.equals( "" )){
            showToastFailure( "请输入银行名称" );
        }else if (bankNum.equals( "" )){
            showToastFailure( "请输入银行卡号" );
        }else if (bankOwer.equals( "" )){
            showToastFailure( "请输入持卡人" );
        }else if (bankPhone.equals( "" )){
            showToastFailure( "请输入银行预留手机号" );
        }else if (sex ==0){
            showToastFailure( "请选择性别" );
        }else if (mail.equals( "" )){
            showToastFailure( "请输入邮箱" );
        }else {
            showLoading();
            // The result arrives in onSubmit on success or in onErrorCode on a server error.
            presenter.updateInfo( managerNames,IdCardNum,BirTh,Phone,bank,bankNum,bankOwer,bankPhone,sex + "",mail,headImg );
        }
    }


    /**
     * Switches to edit mode: hides logout and edit, shows submit, and enables the editable fields,
     * while the push code and identity stay locked; the sex field has no key listener, so typing
     * is blocked and a tap opens the sheet dialog.
     */
    private void openEdit() {
        dropOut.setVisibility( View.GONE );
        managerSubmit.setVisibility( View.VISIBLE );
        managerEdit.setVisibility( View.GONE );
        managerHeadImg.setClickable( true );
        managerPushCode.setFocusable( false );
        managerPushCode.setFocusableInTouchMode( false );
        managerIdentity.setEnabled( false );
        managerName.setEnabled( true );
        managerName.requestFocus();
        managerSex.setKeyListener( null );
        managerSex.setEnabled( true );
        managerDate.setEnabled( true );
        managerPhone.setEnabled( true );
        managerMail.setEnabled( true );
        managerBankNum.setEnabled( true );
        managerBankPerson.setEnabled( true );
        managerBankNumber.setEnabled( true );
        managerBankCard.setEnabled( true );
        managerIdCard.setEnabled( true );
        managerName.setHint( "请填写姓名" );
        managerSex.setHint( "请填写性别" );
        managerDate.setHint( "请填写生日" );
        managerPhone.setHint( "请填写电话" );
        managerMail.setHint( "请填写邮箱" );
        managerBankNum.setHint( "请填写银行卡号" );
        managerBankPerson.setHint( "请填写持卡人" );
        managerBankNumber.setHint( "请填写预留手机号" );
        managerBankCard.setHint( "请填写银行名称" );
        managerIdCard.setHint( "请填写身份证号" );
    }

    /**
     * Read-only mode: the reverse of openEdit, with the head image made unclickable so the picker
     * cannot open, and every hint set to a "not filled" placeholder.
     */
    private void closeEdit() {
        dropOut.setVisibility( View.VISIBLE );
        managerSubmit.setVisibility( View.GONE );
        managerEdit.setVisibility( View.VISIBLE );
        managerHeadImg.setClickable( false );
        managerPushCode.setFocusable( false );
        managerPushCode.setFocusableInTouchMode( false );
        managerIdentity.setEnabled( false );
        managerName.setEnabled( false );
        managerSex.setKeyListener( null );
        managerSex.setEnabled( false );
        managerDate.setEnabled( false );
        managerPhone.setEnabled( false );
        managerMail.setEnabled( false );
        managerBankNum.setEnabled( false );
        managerBankPerson.setEnabled( false );
        managerBankNumber.setEnabled( false );
        managerBankCard.setEnabled( false );
        managerIdCard.setEnabled( false );
        managerName.setHint( "未填写" );
        managerSex.setHint( "未填写" );
        managerDate.setHint( "未填写" );
        managerPhone.setHint( "未填写" );
        managerMail.setHint( "未填写" );
        managerBankNum.setHint( "未填写" );
        managerBankPerson.setHint( "未填写" );
        managerBankNumber.setHint( "未填写" );
        managerBankCard.setHint( "未填写" );
        managerIdCard.setHint( "未填写" );
    }

    /**
     * Clears stored preferences, finishes every activity tracked by AtyMgr, starts the login
     * screen, clears SingleCall's state, and finally finishes this activity.
     */
    @Override
    public void onDropOut(BaseModel baseModel) {
        showToastSuccess( "登出成功" );
        ShareUtils.deleAll( mContext );
        AtyMgr.getAppManager().finishAllActivity();
        startActivity( new Intent(mContext, LoginActivity.class) );
        SingleCall.getInstance().clear();
        finish();

    }

    /**
     * Fills the form from the server; on a null model only the loading indicator is hidden. Glide
     * shows the default head image while loading and on error.
     */
    @Override
    public void onInfo(InfoModel infoModel) {
        hideLoading();
        if (infoModel != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder( R.mipmap.icon_default_head );
            options.error( R.mipmap.icon_default_head );
            headImg = infoModel.getImg();
            Glide.with( mContext ).load( infoModel.getImg() ).apply( options ).into( managerHeadImg );
            managerPushCode.setText( infoModel.getHm_code() );
            // A user_type of 1 gets one identity label, and any other value gets the other.
            if (infoModel.getUser_type() == 1) {
                managerIdentity.setText( "推广主" );
            }else {
                managerIdentity.setText( "广告主" );
            }
            managerName.setText( infoModel.getReal_name() );
            sex = infoModel.getGender();
            // A gender other than 1 or 2 leaves the sex text blank, though the code itself is kept
            // in sex.
            if (sex == 1){
                managerSex.setText( "男" );
            }else if (sex==2){
                managerSex.setText( "女" );
            }else {
                managerSex.setText( "" );
            }
            managerDate.setText( infoModel.getBirth() );
            managerPhone.setText( infoModel.getMobile() );
            managerMail.setText( infoModel.getEmail() );
            managerBankCard.setText( infoModel.getBank_name() );
            managerBankNum.setText( infoModel.getBank_num() );
            managerBankPerson.setText( infoModel.getBank_owner() );
            managerBankNumber.setText( infoModel.getBank_mobile() );
            managerIdCard.setText( infoModel.getId_card() );
        }

    }

    /**
     * Relocks the form and reloads, so the fields show what the server stored.
     */
    @Override
    public void onSubmit(BaseModel baseModel) {
        closeEdit();
        showToastSuccess( "提交成功！" );
        presenter.info();
    }

    @Override
    public void onQiNiuToken(BaseModel baseModel) {
        // Keeps the model only when its Gson serialization is non-empty and it is not null.
        if (!GsonUtil.getInstance().buildGson().toJson( baseModel ).equals( "" ) && baseModel != null) {
            this.baseModel = baseModel;

        }
    }
    /**
     * Uploads the file under the given key with the stored token; on success headImg becomes the
     * public base URL plus the returned key.
     */
    private void uploadInfoImg(final String imgPath, String path) {

        File file = new File(imgPath);
        // Qiniu upload options with mime type "jpeg" and CRC checking off; the other parameters
        // are left at null.
        UploadOptions opt = new UploadOptions(null, "jpeg", false, null, null);
        showLoading( "正在上传" );
        uploadManager.put(file, path,baseModel.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject res) {
                String imgUrl = "http://pic.cdn.example/" + key;
                // On failure headImg keeps its previous value, so a later save sends the earlier
                // image URL.
                if (info.isOK()) {
                    hideLoading();
                    headImg = imgUrl;

                } else {
                    hideLoading();
                    showToastFailure("图片上传失败");
                }

            }
        }, opt);
    }
    /**
     * Empty implementations required by ManagerView; these results need no handling on this
     * screen.
     */
    @Override
    public void onErroeNum(AgreementBean bean) {

    }

    /**
     * Runs the base error handling, then shows the server's message.
     */
    @Override
    public void onErrorCode(BaseModel baseModel) {
        super.onErrorCode( baseModel );
        showToastFailure( baseModel.getMsg() );
    }

    @Override
    public void onMapError(TcentPoiBean error) {

    }

    /**
     * Copies the push code text to the clipboard, and returns true so the long press counts as
     * handled.
     */
    @OnLongClick(R.id.manager_push_code)
    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService( CLIPBOARD_SERVICE );
        ClipData clipData = ClipData.newPlainText( "Label", managerPushCode.getText() );
        clipboardManager.setPrimaryClip( clipData );
        showToastSuccess( "复制成功" );
        return true;
    }
}
