/*
 * Lets the user pick a clothing sticker from a horizontal list, place it over the ID photo and
 * save the result into the photo image. onCreate sets up the sticker view and the list adapter. A
 * pick adds a drawable sticker, or for index 0 removes it or offers to clear clothing already
 * saved. loadBackground picks which stored photo to decode from the beauty and clothing flags in
 * AppPrefs, and applyBackground lays it over a solid colour in the photo view. replaceClothing
 * saves the sticker view to a file and shows it, and from then on every pick other than index 0 is
 * refused.
 */
package com.veldato.idphoto.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldato.idphoto.app.AppConstants;
import com.veldato.idphoto.app.config.AppPrefs;
import com.veldato.idphoto.app.utils.BitmapUtils;
import com.veldato.idphoto.app.utils.ToastUtils;
import com.veldato.idphoto.app.utils.ViewUtils;
import com.veldato.idphoto.core.contract.ClothingModel;
import com.veldato.idphoto.core.contract.ClothingView;
import com.veldato.idphoto.mvp.ui.activity.comm.MakeIdPhotoActivity;
import com.veldato.idphoto.mvp.ui.adapter.ClothingAdapter;
import com.veldato.idphoto.mvp.ui.widget.TitleDialog;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClothingPresenter extends BasePresenter<ClothingModel, ClothingView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private Bitmap photoBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap resultBitmap;
    private Bitmap clothingBitmap;
    private ClothingAdapter clothingAdapter;
    /**
     * Starts as the first category from onCreate; clothingNames stays null until
     * switchClothingCategory assigns it, because onCreate passes the first category's names
     * straight to the adapter.
     */
    private int[] clothingImages;
    private String[] clothingNames;
    /**
     * Name of the last accepted pick, returned by getClothingType; it is empty until a pick is
     * accepted.
     */
    private String clothingType = "";
    /**
     * Set by replaceClothing and never cleared in this class, so after one replacement the
     * listener refuses every non-zero pick.
     */
    private boolean clothingReplaced = false;

    public ClothingPresenter(ClothingModel model, ClothingView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
        ViewUtils.initStickerView(mRootView.getHostActivity(), mRootView.getStickerView());
        LinearLayoutManager manager = new LinearLayoutManager(mRootView.getHostActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRootView.getClothingRecyclerView().setLayoutManager(manager);
        clothingImages = AppConstants.firstCategoryClothingImages;
        clothingAdapter = new ClothingAdapter(mRootView.getHostActivity(), clothingImages, AppConstants.firstCategoryClothingNames);
        clothingAdapter.setHasStableIds(true);
        mRootView.getClothingRecyclerView().setAdapter(clothingAdapter);
        clothingAdapter.setOnStickerSelectedListener(new ClothingAdapter.OnStickerSelectedListener() {
            @Override
            public void onStickerSelected(int index, int resourceId, String name) {
                // Every pick empties the sticker view first, so at most one clothing sticker is
                // shown at a time.
                mRootView.getStickerView().removeAllStickers();
                // 0 代表取消正装
                if (index == 0) {
                    // Index 0 with clothing already saved in prefs opens the clear dialog and
                    // returns before the selection is recorded; with no saved clothing it only
                    // clears the view.
                    if (AppPrefs.isClothing(mRootView.getHostActivity())) {
                        showClearDialog();
                        return;
                    } else {
                        mRootView.getStickerView().removeAllStickers();
                    }
                } else {
                    // A non-zero pick is refused when prefs already mark clothing as saved or when
                    // replaceClothing has already run in this presenter.
                    if (AppPrefs.isClothing(mRootView.getHostActivity()) || clothingReplaced) {
                        ToastUtils.show("你已添加过正装，不能重复添加！");
                        return;
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(mRootView.getHostActivity(), resourceId);
                        mRootView.getStickerView().addSticker(new DrawableSticker(drawable), 16);
                    }
                }
                // Only an accepted pick is recorded; refresh all rows so the highlight follows
                // selectedIndex.
                clothingAdapter.selectedIndex = index;
                clothingType = name;
                clothingAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Confirm resets three prefs flags, sets an OK result carrying clothingType and clothingClose
     * extras, and closes this screen; cancel only dismisses the dialog.
     */
    private void showClearDialog() {
        TitleDialog titleDialog = new TitleDialog(mRootView.getHostActivity(), "是否清除正装？");
        titleDialog.show();
        titleDialog.setOnTitleDialogListener(new TitleDialog.OnTitleDialogListener() {
            @Override
            public void onConfirm() {
                titleDialog.dismiss();
                ToastUtils.show("正装已移除！");
                // With both the beauty and clothing flags now false, the next loadBackground falls
                // through to cutoutPhotoPath.
                AppPrefs.setBeauty(mRootView.getHostActivity(), false);
                AppPrefs.setClothing(mRootView.getHostActivity(), false);
                AppPrefs.setBeautyAfter(mRootView.getHostActivity(), false);

                Intent intent = new Intent(mRootView.getHostActivity(), MakeIdPhotoActivity.class);
                intent.putExtra("clothingType", "未启用");
                intent.putExtra("clothingClose", "关");
                mRootView.getHostActivity().setResult(Activity.RESULT_OK, intent);
                mRootView.killMyself();
            }

            @Override
            public void onCancel() {
                titleDialog.dismiss();
            }
        });
    }

    public String getClothingType() {
        return clothingType;
    }

    /**
     * Confirm closes the screen with no result set and nothing saved; cancel keeps the user on the
     * screen.
     */
    public void showDiscardDialog() {
        TitleDialog titleDialog = new TitleDialog(mRootView.getHostActivity(), "暂未保存，是否放弃更改？");
        titleDialog.show();
        titleDialog.setOnTitleDialogListener(new TitleDialog.OnTitleDialogListener() {
            @Override
            public void onConfirm() {
                titleDialog.dismiss();
                mRootView.killMyself();
            }

            @Override
            public void onCancel() {
                titleDialog.dismiss();
            }
        });
    }

    /**
     * Source by flags: beauty and clothing use beautyClothingPhotoPath, beauty only uses
     * beautyPhotoPath, clothing only uses clothingPhotoPath, and neither uses cutoutPhotoPath.
     * decodeFile returns null for a missing or unreadable file, which reaches the isAvailable
     * check in applyBackground.
     */
    public void loadBackground(int width, int height) {
        boolean isBeauty = AppPrefs.isBeauty(mRootView.getHostActivity());
        boolean isClothing = AppPrefs.isClothing(mRootView.getHostActivity());
        if (isBeauty && isClothing) {
            photoBitmap = BitmapFactory.decodeFile(AppConstants.beautyClothingPhotoPath);
        } else if (isBeauty) {
            photoBitmap = BitmapFactory.decodeFile(AppConstants.beautyPhotoPath);
        } else if (isClothing) {
            photoBitmap = BitmapFactory.decodeFile(AppConstants.clothingPhotoPath);
        } else {
            photoBitmap = BitmapFactory.decodeFile(AppConstants.cutoutPhotoPath);
        }

        // Position -1 selects the default background colour rather than an index into
        // backgroundColors.
        applyBackground(-1, width, height);
    }

    /**
     * Any position other than -1 indexes AppConstants.backgroundColors, so it must lie within that
     * array's bounds; the entry goes to createColorResBitmap, while the -1 path passes
     * defaultBackgroundColor to createColorBitmap.
     */
    public void applyBackground(int position, int width, int height) {
        if (position == -1) {
            backgroundBitmap = BitmapUtils.createColorBitmap(AppConstants.defaultBackgroundColor, width, height);
        } else {
            int color = AppConstants.backgroundColors[position];
            backgroundBitmap = BitmapUtils.createColorResBitmap(mRootView.getHostActivity(), color, width, height);
        }

        if (BitmapUtils.isAvailable(photoBitmap)
                && BitmapUtils.isAvailable(backgroundBitmap)) {

            Drawable drawable = new BitmapDrawable(mRootView.getHostActivity().getResources(), backgroundBitmap);
            // The view draws the colour background with the photo on top. Its drawing cache is
            // copied into resultBitmap while the cache is on, then shown as the image so the view
            // holds one flattened bitmap.
            mRootView.getMakingRiv().setDrawingCacheEnabled(true);
            mRootView.getMakingRiv().setBackground(drawable);
            mRootView.getMakingRiv().setImageBitmap(photoBitmap);
            resultBitmap = Bitmap.createBitmap(mRootView.getMakingRiv().getDrawingCache());
            mRootView.getMakingRiv().setDrawingCacheEnabled(false);
            mRootView.getMakingRiv().setImageBitmap(resultBitmap);
        } else {
            // Reached when either the decoded photo or the colour bitmap fails the isAvailable
            // check.
            ToastUtils.show("请选择背景颜色以进行处理");
        }
    }

    /**
     * Types 0, 1 and 2 select the first, second and third category; any other value keeps the
     * current arrays and sends them to the adapter again.
     */
    public void switchClothingCategory(int type) {
        switch (type) {
            case 0: {
                clothingImages = AppConstants.firstCategoryClothingImages;
                clothingNames = AppConstants.firstCategoryClothingNames;
                break;
            }
            case 1: {
                clothingImages = AppConstants.secondCategoryClothingImages;
                clothingNames = AppConstants.secondCategoryClothingNames;
                break;
            }
            case 2: {
                clothingImages = AppConstants.thirdCategoryClothingImages;
                clothingNames = AppConstants.thirdCategoryClothingNames;
                break;
            }
            default:
                break;
        }

        clothingAdapter.setStickers(clothingImages, clothingNames);
    }

    public void replaceClothing() {
        // Set before the save, so from this point the selection listener refuses non-zero picks.
        clothingReplaced = true;

        // The photo view's position and size are passed to the sticker view's save, which uses
        // them for the area it writes.
        int left = mRootView.getMakingRiv().getLeft();
        int top = mRootView.getMakingRiv().getTop();
        int width = mRootView.getMakingRiv().getWidth();
        int height = mRootView.getMakingRiv().getHeight();
        // The watermark view is hidden only while the sticker view is saved and decoded, and shown
        // again afterwards.
        mRootView.getWatermarkView().setVisibility(View.GONE);
        // With beauty on, the result goes to beautyClothingPhotoPath, otherwise to
        // clothingPhotoPath; these are the paths loadBackground reads when the clothing flag is
        // set, and this method does not set that flag itself.
        if (AppPrefs.isBeauty(mRootView.getHostActivity())) {
            mRootView.getStickerView().save(new File(AppConstants.beautyClothingPhotoPath), left, top, width, height);
            clothingBitmap = BitmapFactory.decodeFile(AppConstants.beautyClothingPhotoPath);
        } else {
            mRootView.getStickerView().save(new File(AppConstants.clothingPhotoPath), left, top, width, height);
            clothingBitmap = BitmapFactory.decodeFile(AppConstants.clothingPhotoPath);
        }
        // The clothing is now part of the saved image shown in the photo view, so the live sticker
        // is removed.
        mRootView.getStickerView().removeAllStickers();
        mRootView.getWatermarkView().setVisibility(View.VISIBLE);
        mRootView.getMakingRiv().setImageBitmap(clothingBitmap);
        ToastUtils.show("换正装成功！");
    }
}
