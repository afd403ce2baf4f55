/*
 * initView picks the student or teacher layout from HKApplication's user type and paints the
 * cached login user. Each time the tab is shown, it asks the API for user_info. Replies come back
 * to onCompleteData, keyed by whichAPI. A new avatar goes from showPhotoDialog to a camera or
 * album activity, then to onActivityResult, which turns the result into a file path and uploads
 * it. The upload reply repaints the avatar and starts a fresh user_info. HKApplication's InfoBean
 * and the "user" SharedPreferences are the shared state this screen updates in place.
 */
package co.landabex.hudson.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import co.landabex.hudson.R;
import co.landabex.hudson.activity.item.WebActivity;
import co.landabex.hudson.activity.mine.CollectionActivity;
import co.landabex.hudson.activity.mine.EMailActivity;
import co.landabex.hudson.activity.mine.IntegralActivity;
import co.landabex.hudson.activity.mine.OrderActivity;
import co.landabex.hudson.activity.mine.QuestionBankActivity;
import co.landabex.hudson.activity.mine.QuestionListActivity;
import co.landabex.hudson.activity.mine.SetActivity;
import co.landabex.hudson.activity.mine.TeacherListActivity;
import co.landabex.hudson.activity.mine.UserInforActivity;
import co.landabex.hudson.base.API;
import co.landabex.hudson.base.HKApplication;
import co.landabex.hudson.beans.MineUserInfo;
import co.landabex.hudson.beans.UserInfo;
import co.landabex.hudson.databinding.FragmentMineBinding;
import co.landabex.hudson.databinding.LayoutPopupwindow1Binding;
import co.landabex.hudson.utils.FileUtils;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Tab 4 "我的": the user's avatar, nick name and points, and the rows to the profile screens.
 * Students see their group (bookmarks, orders, teachers, mailbox), teachers theirs (question
 * bank, marking, bookmarks) and the English labels. Tapping the avatar changes it from the
 * camera or the album.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    /**
     * onActivityResult uses these request codes to tell which picker answered, and ignores any
     * other code.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_ALBUM = 1002;

    /**
     * A new dialog is built on each avatar tap, and the button lambdas read this field, so they
     * dismiss the latest instance.
     */
    private Dialog photoDialog;

    @Override
    protected void initView() {
        // User type 1 gets the student layout; any other value gets the teacher layout.
        if (HKApplication.getUsertType() == 1) {
            binding.stuGroup.setVisibility(View.VISIBLE);
            binding.teaGroup.setVisibility(View.GONE);
            // INVISIBLE keeps the labels' space, while the English title is collapsed with GONE.
            setEnglishVisibility(View.INVISIBLE);
            binding.appTitEnglish.setVisibility(View.GONE);
        } else {
            binding.stuGroup.setVisibility(View.GONE);
            binding.teaGroup.setVisibility(View.VISIBLE);
            setEnglishVisibility(View.VISIBLE);
            binding.appTitEnglish.setVisibility(View.VISIBLE);
        }
        // Paints the login copy at once so the header is filled before the user_info reply
        // replaces it.
        showCachedUser();

        // All rows share this fragment as listener and onClick dispatches on the view id, so a new
        // row needs both a registration here and a case there.
        binding.headPic.setOnClickListener(this);
        binding.goUserInfo.setOnClickListener(this);
        binding.goSet.setOnClickListener(this);
        binding.goIntegral.setOnClickListener(this);
        binding.stuGoCollection.setOnClickListener(this);
        binding.goCollection.setOnClickListener(this);
        binding.stuGoEMail.setOnClickListener(this);
        binding.stuGoOrder.setOnClickListener(this);
        binding.stuGoTeacherList.setOnClickListener(this);
        binding.goQuestionBank.setOnClickListener(this);
        binding.goUserArticle.setOnClickListener(this);
        binding.mineClause.setOnClickListener(this);
    }

    /**
     * The six English row labels always change visibility together.
     */
    private void setEnglishVisibility(int visibility) {
        binding.mineIntegralEnglish.setVisibility(visibility);
        binding.mineSetEnglish.setVisibility(visibility);
        binding.mineClauseEnglish.setVisibility(visibility);
        binding.mineTikuEnglish.setVisibility(visibility);
        binding.minePigaiEnglish.setVisibility(visibility);
        binding.mineTeaItem1English.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the profile screens: reload, but only while this tab is the one shown.
        if (!isHidden()) {
            // The API is given this fragment, so the reply arrives in onCompleteData as whichAPI
            // user_info.
            new API(this, MineUserInfo.getClassType()).user_info();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switches made with show and hide arrive here rather than in onResume, so the header
        // is repainted from cache and refetched.
        if (!hidden) {
            showCachedUser();
            new API(this, MineUserInfo.getClassType()).user_info();
        }
    }

    /** The name and avatar kept since login, until ucenter/info answers. */
    private void showCachedUser() {
        // A null user or null info in HKApplication makes this throw NullPointerException.
        UserInfo.InfoBean info = HKApplication.getUserInfo().getInfo();
        binding.nickName.setText(info.getNick_name());
        loadHead(info.getHead_pic());
    }

    private void loadHead(String url) {
        // Glide ties the request to this fragment's lifecycle, crops the image to a circle and
        // shows error_head_img when loading fails.
        Glide.with(this).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.error_head_img)
                .into(binding.headPic);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_pic:
                showPhotoDialog();
                break;
            case R.id.go_user_info:
                goActivity(UserInforActivity.class);
                break;
            case R.id.go_set:
                goActivity(SetActivity.class);
                break;
            case R.id.go_integral:
                goActivity(IntegralActivity.class);
                break;
            // The student and teacher bookmark rows share one case.
            case R.id.stu_go_collection:
            case R.id.go_collection:
                goActivity(CollectionActivity.class);
                break;
            case R.id.stu_go_e_mail:
                goActivity(EMailActivity.class);
                break;
            case R.id.stu_go_order:
                goActivity(OrderActivity.class);
                break;
            case R.id.stu_go_teacher_list:
                goActivity(TeacherListActivity.class);
                break;
            case R.id.go_question_bank:/*题库*/
                goActivity(QuestionBankActivity.class);
                break;
            case R.id.go_user_article:/*批改*/
                goActivity(QuestionListActivity.class);
                break;
            case R.id.mine_clause:/*用户协议: the page the app ships*/
                // The title and url extras go to WebActivity; the url points into the APK's assets
                // folder, so no network is needed.
                Intent clause = new Intent(getActivity(), WebActivity.class);
                clause.putExtra("title", "用户协议");
                clause.putExtra("url", "file:///android_asset/clause.html");
                goActivity(clause);
                break;
        }
    }

    /** The avatar sheet at the bottom: camera, album or cancel. */
    private void showPhotoDialog() {
        photoDialog = new Dialog(requireContext(), R.style.ActionSheetDialogStyle);
        LayoutPopupwindow1Binding pop = LayoutPopupwindow1Binding.inflate(getLayoutInflater());
        pop.btnCamera.setText("拍照");
        pop.btnPhoto.setText("从相册选择");
        pop.btnCancel.setText("取消");
        // Each button dismisses the sheet before leaving the screen, so it is not still showing on
        // return.
        pop.btnCamera.setOnClickListener(v -> {
            photoDialog.dismiss();
            // No output Uri: the camera hands back the picture itself, saved below as a file.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        });
        pop.btnPhoto.setOnClickListener(v -> {
            photoDialog.dismiss();
            // ACTION_PICK on the media store's image collection returns a content Uri in
            // data.getData().
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        pop.btnCancel.setOnClickListener(v -> photoDialog.dismiss());
        photoDialog.setContentView(pop.getRoot());
        Window window = photoDialog.getWindow();
        // Bottom gravity and a MATCH_PARENT width pin the sheet across the bottom edge of the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photoDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing intents and request codes from elsewhere end here without
        // touching the avatar.
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        String path = null;
        // A Uri, from the album or from a camera that returned one, is resolved to a path by
        // FileUtils. Otherwise only the camera's small Bitmap in the "data" extra is left, and it
        // is saved to a file.
        if (data.getData() != null) {
            path = FileUtils.getPathFromUri(getActivity(), data.getData());
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            path = saveCameraBitmap((Bitmap) data.getExtras().get("data"));
        }
        // A null path comes from FileUtils or from a failed save; the user is asked to pick again
        // and no upload starts.
        if (path == null) {
            showToast("图片读取失败，请重新选择");
            return;
        }
        // The reply arrives in onCompleteData as ucenter_head_pic_edit, where the loading dialog
        // shown next is closed.
        new API(this, Base.getClassType()).ucenter_head_pic_edit(path);
        loadingDialog.show();
    }

    /** Writes the camera's picture to a JPEG in the app's external pictures dir. */
    private String saveCameraBitmap(Bitmap bitmap) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the cache dir.
        File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = requireContext().getCacheDir();
        }
        // The result of mkdirs is ignored; if the dir is still missing, opening the stream fails
        // with an IOException and null is returned.
        dir.mkdirs();
        // The millisecond timestamp gives successive captures distinct file names.
        File file = new File(dir, "head_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality is 90 of 100. try-with-resources closes the stream before the path is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onCompleteData(Base base, int whichAPI) {
        // Runs for each API reply this fragment asked for; the loading dialog is closed first,
        // whichever call answered.
        super.onCompleteData(base, whichAPI);
        closeLoadingDialog();
        switch (whichAPI) {
            case API.whichAPI.user_info:
                // Status is a numeric string. A positive value means success; null, zero or a
                // negative value goes to initReturnBack with the server's message. A non-numeric
                // status throws NumberFormatException.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    // The cast holds because the request was built with
                    // MineUserInfo.getClassType().
                    MineUserInfo data = (MineUserInfo) base.getData();
                    binding.nickName.setText(data.getNick_name());
                    loadHead(data.getHead_pic());
                    // Kept like UserInforActivity does: the saved login and the in-memory user.
                    SharedPreferences.Editor sharedata = requireContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    sharedata.putString("nick_name", data.getNick_name());
                    sharedata.putString("head_pic", data.getHead_pic());
                    // commit writes synchronously, so the saved login is on disk when this
                    // returns.
                    sharedata.commit();
                    // The shared InfoBean is edited in place, so showCachedUser and other readers
                    // of HKApplication see the new name and avatar.
                    UserInfo.InfoBean info = HKApplication.getUserInfo().getInfo();
                    info.setNick_name(data.getNick_name());
                    info.setUser_name(data.getUser_name());
                    info.setHead_pic(data.getHead_pic());
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
            case API.whichAPI.ucenter_head_pic_edit:
                // Same status rule as for user_info.
                if (base.getStatus() != null && Integer.parseInt(base.getStatus()) > 0) {
                    showToast(base.getMsg());
                    // The reply carries the new avatar's URL; ucenter/info then confirms it.
                    if (base.getDatas() != null && !base.getDatas().isEmpty()) {
                        HKApplication.getUserInfo().getInfo().setHead_pic(base.getDatas());
                        loadHead(base.getDatas());
                    }
                    // Runs whether or not datas held a URL, so an empty reply still refreshes the
                    // header.
                    new API(this, MineUserInfo.getClassType()).user_info();
                } else {
                    initReturnBack(base.getMsg());
                }
                break;
        }
    }
}
