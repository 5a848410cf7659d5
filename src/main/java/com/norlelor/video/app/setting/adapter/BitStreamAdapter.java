/*
 * Shows the stream-quality choices of a settings screen as cards in a horizontal grid, and applies
 * a choice when a card is clicked. Each BitStreamItem holds either a fixed level stream or the
 * adaptive stream entry, plus an optional set of three bitmaps and a selected flag. The view
 * holder paints a card from that item and repaints its text, icon, picture and description tags
 * whenever the card's focus changes. A click passes access checks by VIP type, then stores the
 * level or switches adaptive streaming, moves the selected flag and sends a click pingback; the
 * static SettingBitStreamUtil.sIsOpenABS flag is kept in step with the saved preference by
 * enableAbs.
 */
package com.norlelor.video.app.setting.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawable;
import com.norlelor.imageprovider.drawable.RoundedBitmapDrawableFactory;
import com.norlelor.sdk.player.ILevelAdaptiveStreamInfo;
import com.norlelor.sdk.player.ILevelVideoStream;
import com.norlelor.video.account.api.AccountInterfaceProvider;
import com.norlelor.video.app.epg.api.EpgInterfaceProvider;
import com.norlelor.video.app.operator.api.OperatorInterfaceProvider;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;
import com.norlelor.video.app.setting.R;
import com.norlelor.video.app.setting.utils.SettingBitStreamUtil;
import com.norlelor.video.app.setting.utils.SettingPingbackUtils;
import com.norlelor.video.component.widget.BlocksView;
import com.norlelor.video.component.widget.HorizontalGridView;
import com.norlelor.video.kiwiui.KiwiGradientDrawable;
import com.norlelor.video.kiwiui.icon.KiwiIcon;
import com.norlelor.video.kiwiui.text.KiwiText;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.home.child.FocusChangedAnimListener;
import com.norlelor.video.lib.share.project.Project;
import com.norlelor.video.lib.share.system.preference.setting.SettingPlayPreference;
import com.norlelor.video.lib.share.utils.ResourceUtil;
import com.norlelor.video.lib.share.utils.WebDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BitStreamAdapter extends BaseAdapter<BitStreamAdapter.BitStreamItem, BitStreamAdapter.BitStreamViewHolder> implements BlocksView.OnItemClickListener {
    private static final String TAG = "BitStreamAdapter";
    private final HorizontalGridView mListView;

    /**
     * Keeps the last bound item in bitStreamItem because onFocusChange receives only the view, so
     * fillView must run before any focus event reaches the holder, or that field is still null.
     */
    static class BitStreamViewHolder extends BaseViewHolder<BitStreamItem> implements View.OnFocusChangeListener {
        private static final String NAME_FOCUS_TEXT_END_COLOR = "#4D1E0C";
        private static final String NAME_FOCUS_TEXT_START_COLOR = "#84401C";
        private static final String NAME_SELECT_TEXT_END_COLOR = "#B98351";
        private static final String NAME_SELECT_TEXT_START_COLOR = "#F4D5B7";
        BitStreamItem bitStreamItem;
        TextView bitStreamText;
        LinearLayout bitStreamDesc;
        ImageView vipLogo;
        ImageView pic;
        KiwiIcon icon;
        View.OnFocusChangeListener listener;
        /**
         * Minimum card width in design units, converted with ResourceUtil.getPx on every bind.
         */
        private static final int ITEM_MIN_WIDTH = 331;

        public BitStreamViewHolder(View itemView) {
            super(itemView);
            this.bitStreamText = itemView.findViewById(R.id.setting_txt_bit_stream);
            this.bitStreamDesc = itemView.findViewById(R.id.item_bit_stream_desc);
            vipLogo = itemView.findViewById(R.id.item_bit_stream_vip_corner);
            this.icon = itemView.findViewById(R.id.show_icon);
            pic = itemView.findViewById(R.id.item_bit_stream_pic);
            // The holder is its own focus listener so it can recolor the card first, and only then
            // hand the event to the scale animation in listener.
            itemView.setOnFocusChangeListener(this);
            // Cards scale by a factor of 1.1 on focus; this listener is called last in
            // onFocusChange.
            this.listener = new FocusChangedAnimListener(1.1f);
        }
		
        @Override
        protected void fillView(int position, BitStreamItem data) {
            bitStreamItem = data;
            itemView.setMinimumWidth(ResourceUtil.getPx(ITEM_MIN_WIDTH));
            //返回档位数组，数组的长度始终是3个，分别代表焦点态，选中态，普通三种状态的图片
            if (checkImageValid(bitStreamItem)) {
                this.bitStreamText.setVisibility(View.GONE);
                this.pic.setVisibility(View.VISIBLE);
                updatePicImageRes(data);
                int width = ResourceUtil.getPx(data.imageBitmapWidth);
                int height = ResourceUtil.getPx(data.imageBitmapHeight);

                LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) this.pic.getLayoutParams();
                picParams.width = width;
                picParams.height = height;
                this.pic.setLayoutParams(picParams);
            } else {
                this.bitStreamText.setVisibility(View.VISIBLE);
                this.pic.setVisibility(View.GONE);
                // Drops the previous item's bitmap when the holder is rebound to a text-only item.
                this.pic.setImageBitmap(null);
            }

            int cornerRes = 0;
            String name = "";
            List<String> desc;
            int vipVisibility = View.INVISIBLE;
            // The adaptive entry takes its name and tags from adaptiveStream and never shows a VIP
            // corner; level entries read them from data and may show one.
            if (bitStreamItem.adaptiveStream != null) {
                name = bitStreamItem.adaptiveStream.getFrontName();
                desc = bitStreamItem.adaptiveStream.getFrontDesc();
            } else { //档位数组
                name = bitStreamItem.data.getFrontName();
                desc = bitStreamItem.data.getFrontDesc();

                // vipType 3 gives the vip2 corner and 2 gives vip1, while 1 gives vip0 only when
                // the user is not logged in; any other value, or 1 while logged in, leaves
                // cornerRes at 0 and the corner INVISIBLE, so it still keeps its space.
                int vipType = SettingBitStreamUtil.getSettingVipType(bitStreamItem.data.getConfigVipTypes());
                if (vipType == 3) {
                    vipVisibility = View.VISIBLE;
                    cornerRes = R.drawable.setting_bit_stream_vip2_icon;
                } else if (vipType == 2) {
                    vipVisibility = View.VISIBLE;
                    cornerRes = R.drawable.setting_bit_stream_vip1_icon;
                } else if (vipType == 1 && !AccountInterfaceProvider.getAccountApiManager().isLogin(AppRuntimeEnv.get().getApplicationContext())) {
                    vipVisibility = View.VISIBLE;
                    cornerRes = R.drawable.setting_bit_stream_vip0_icon;
                }
            }

            // A fresh StateListDrawable is built on each bind, so the focused state switches to
            // the gradient without a rebind.
            itemView.setBackground(bitStreamItem.isVipBitStream ? getVipButtonFocus() : getButtonFocus());
            this.bitStreamText.setText(name);

            setVipCorner(cornerRes, vipVisibility);
            updateIconAndTextRes(data);
            // Tags are built with the current focus state; later focus changes only recolor these
            // children through onDescViewsFocusChange.
            buildDescViews(bitStreamDesc, desc, itemView.hasFocus(), bitStreamItem.isSelected, data.isVipBitStream);
        }

        /**
         * Needs exactly three non-null entries; a shorter or longer array, or one with a null
         * entry, makes the card fall back to its text label.
         */
        private boolean checkImageValid(BitStreamItem data) {
            return data.imageBitmapList != null && data.imageBitmapList.length == 3 && data.imageBitmapList[0] != null && data.imageBitmapList[1] != null && data.imageBitmapList[2] != null;
        }

        /**
         * With res 0, or when decodeResource or create throws, drawable stays null and the corner
         * image is cleared.
         */
        private void setVipCorner(int res, int visibility) {
            vipLogo.setVisibility(visibility);
            Drawable drawable = null;
            if (res != 0) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(itemView.getContext().getResources(), res);
                    // If the cast or setCornerRadius below throws, drawable keeps this factory
                    // result and is shown without the custom corners.
                    drawable = RoundedBitmapDrawableFactory.create(itemView.getContext().getResources(), bitmap);
                    // 自定义圆角
                    ((RoundedBitmapDrawable) drawable).setCornerRadius(ResourceUtil.getPx(9),
                            false,
                            true,
                            false,
                            true);
                } catch (Exception e) {
                    // A failure is only printed; binding goes on with whatever drawable holds.
                    e.printStackTrace();
                }
            }
            vipLogo.setImageDrawable(drawable);
        }

        /**
         * An empty list, as judged by ListUtils.isEmpty, hides the group and returns before
         * removeAllViews, so the earlier tag views stay as hidden children.
         */
        private void buildDescViews(LinearLayout descGroup, List<String> descList, boolean isFocus, boolean isSelected, boolean isVip) {
            if (ListUtils.isEmpty(descList)) {
                descGroup.setVisibility(View.GONE);
                return;
            }
            descGroup.setVisibility(View.VISIBLE);
            // Tags are rebuilt from scratch on every bind, so a recycled holder does not pile up
            // views from earlier items.
            descGroup.removeAllViews();
            int margin = ResourceUtil.getDimen(R.dimen.item_bit_stream_desc_margin);
            int viewHeight = ResourceUtil.getDimen(R.dimen.item_bit_stream_desc_height);
            int paddingHor = ResourceUtil.getDimen(R.dimen.item_bit_stream_desc_padding_hor);
            int textSize = ResourceUtil.getDimensionPixelSize(R.dimen.item_bit_stream_desc_text_size);

            for (String s : descList) {
                TextView textView = new KiwiText(descGroup.getContext());
                setDescTextBgAndColor(textView, isFocus, isSelected, isVip);
                textView.setText(s);
                // textSize is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX
                // stops it from being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        viewHeight
                );
                lp.gravity = Gravity.CENTER;
                // Margins and padding are horizontal only; height is a fixed dimen and width wraps
                // the text.
                lp.setMargins(margin, 0, margin, 0);
                textView.setPadding(paddingHor, 0, paddingHor, 0);
                descGroup.addView(textView, lp);
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            LogUtils.d(TAG, "onFocusChange >> v = ", view, ", hasFocus = ", hasFocus);
            updateIconAndTextRes(bitStreamItem);
            // The picture is repainted only when the image set is valid, the same test fillView
            // uses to choose picture over text.
            if(checkImageValid(bitStreamItem)) {
                updatePicImageRes(bitStreamItem);
            }
            onDescViewsFocusChange(hasFocus, bitStreamItem.isSelected, bitStreamItem.isVipBitStream);
            listener.onFocusChange(view, hasFocus);
        }

        // ============================= Focus Res Start =============================
        private StateListDrawable getVipButtonFocus() {
            // The focused state gets a three-stop gradient at 0, 0.6 and 1.0. It must be added
            // before the empty state set, which matches any state, because StateListDrawable uses
            // the first state that matches.
            StateListDrawable drawable = new StateListDrawable();
            KiwiGradientDrawable focusedDrawable = new KiwiGradientDrawable();
            focusedDrawable.setColors(
                    new int[]{
                            ResourceUtil.getColor(R.color.setting_bit_stream_vip_focus_bg_color_1_1),
                            ResourceUtil.getColor(R.color.setting_bit_stream_vip_focus_bg_color_1_2),
                            ResourceUtil.getColor(R.color.setting_bit_stream_vip_focus_bg_color_1_3)
                    },
                    new float[]{0F, 0.6F, 1.0F});
            focusedDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.setting_bit_stream_item_radius));
            drawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);

            // Setting the orientation after addState still takes effect, since the list holds this
            // same drawable object.
            focusedDrawable.setOrientation(KiwiGradientDrawable.Orientation.LT_BR);
            KiwiGradientDrawable normalDrawable = new KiwiGradientDrawable();
            normalDrawable.setColor(ResourceUtil.getColor(R.color.setting_bit_stream_vip_normal_bg_color_1));
            normalDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.setting_bit_stream_item_radius));
            drawable.addState(new int[]{}, normalDrawable);
            return drawable;
        }

        /**
         * Same layout as the VIP variant, but with non-VIP colors and four gradient stops at 0,
         * 0.2, 0.9 and 1.0.
         */
        private StateListDrawable getButtonFocus() {
            StateListDrawable drawable = new StateListDrawable();
            KiwiGradientDrawable focusedDrawable = new KiwiGradientDrawable();
            focusedDrawable.setColors(
                    new int[]{
                            ResourceUtil.getColor(R.color.setting_bit_stream_focus_bg_color_1_1),
                            ResourceUtil.getColor(R.color.setting_bit_stream_focus_bg_color_1_2),
                            ResourceUtil.getColor(R.color.setting_bit_stream_focus_bg_color_1_3),
                            ResourceUtil.getColor(R.color.setting_bit_stream_focus_bg_color_1_4)
                    },
                    new float[]{0F, 0.2F, 0.9F, 1.0F});
            focusedDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.setting_bit_stream_item_radius));
            drawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);

            focusedDrawable.setOrientation(KiwiGradientDrawable.Orientation.LT_BR);
            KiwiGradientDrawable normalDrawable = new KiwiGradientDrawable();
            normalDrawable.setColor(ResourceUtil.getColor(R.color.setting_bit_stream_normal_bg_color_1));
            normalDrawable.setCornerRadius(ResourceUtil.getDimen(R.dimen.setting_bit_stream_item_radius));
            drawable.addState(new int[]{}, normalDrawable);
            return drawable;
        }

        /**
         * When focused, the text uses the focus color and the icon shows only if the item is
         * selected. When unfocused and selected, text and icon both use the main color. When
         * unfocused and not selected, the text uses the unfocus color and the icon is GONE with
         * color 0.
         */
        private void updateIconAndTextRes(BitStreamItem data) {
            int targetColor;
            int iconColor = 0;
            int targetVisibility = View.GONE;
            if (itemView.hasFocus()) { // focus
                targetColor = ResourceUtil.getColor(data.isVipBitStream ?
                        R.color.setting_bit_stream_vip_focus_text_color_3 :
                        R.color.setting_bit_stream_focus_text_color_3);
                // Reads the selected flag from the bitStreamItem field rather than the parameter;
                // every call shown passes that same object.
                if (bitStreamItem.isSelected) { // selected
                    targetVisibility = View.VISIBLE;
                    iconColor = ResourceUtil.getColor(data.isVipBitStream ?
                            R.color.setting_bit_stream_vip_focus_text_color_3 :
                            R.color.setting_bit_stream_focus_text_color_3);
                }
            } else { // unfocused
                if (bitStreamItem.isSelected) { // selected
                    targetVisibility = View.VISIBLE;
                    targetColor = ResourceUtil.getColor(data.isVipBitStream ?
                            R.color.setting_bit_stream_vip_main_color_3 :
                            R.color.setting_bit_stream_main_color_3);
                    iconColor = ResourceUtil.getColor(data.isVipBitStream ?
                            R.color.setting_bit_stream_vip_main_color_3 :
                            R.color.setting_bit_stream_main_color_3);
                } else { // normal
                    targetColor = ResourceUtil.getColor(data.isVipBitStream ?
                                    R.color.setting_bit_stream_vip_unfocus_text_color_3 :
                            R.color.setting_bit_stream_unfocus_text_color_3);
                }
            }
            bitStreamText.setTextColor(targetColor);
            icon.setColor(iconColor);
            icon.setVisibility(targetVisibility);
        }

        /**
         * Focus wins over selection, so a focused card that is also selected shows index 0.
         */
        private void updatePicImageRes(BitStreamItem data) {
            if (itemView.hasFocus()) {
                pic.setImageBitmap(data.imageBitmapList[0]);
            } else if (bitStreamItem.isSelected) {
                pic.setImageBitmap(data.imageBitmapList[1]);
            } else {
                pic.setImageBitmap(data.imageBitmapList[2]);
            }
        }

        /**
         * Recolors the existing tag children without rebuilding them. The cast holds because
         * buildDescViews adds only KiwiText views here.
         */
        private void onDescViewsFocusChange(boolean hasFocus, boolean isSelected, boolean isVipType) {
            for (int j = 0; j < bitStreamDesc.getChildCount(); j++) {
                final TextView view = (TextView) bitStreamDesc.getChildAt(j);
                setDescTextBgAndColor(view, hasFocus, isSelected, isVipType);
            }
        }

        /**
         * Focus takes priority over selection. Unfocused, unselected tags use the VIP unfocus text
         * color whether or not isVip is set.
         */
        private void setDescTextBgAndColor(TextView textView, boolean hasFocus, boolean isSelected, boolean isVip) {
            if (hasFocus) {
                textView.setBackgroundResource(R.drawable.setting_bit_stream_desc_focus_bg);
                textView.setTextColor(ResourceUtil.getColor(isVip ?
                        R.color.setting_bit_stream_vip_focus_text_color_3:
                        R.color.setting_bit_stream_focus_text_color_3));
            } else if (isSelected) {
                textView.setBackgroundResource(isVip ?
                        R.drawable.setting_bit_stream_desc_vip_unfocus_sel_bg :
                        R.drawable.setting_bit_stream_desc_unfocus_sel_bg);
                textView.setTextColor(ResourceUtil.getColor(isVip ?
                        R.color.setting_bit_stream_vip_main_color_3 :
                        R.color.setting_bit_stream_main_color_3));
            } else {
                textView.setBackgroundResource(R.drawable.setting_bit_stream_desc_unfocus_normal_bg);
                textView.setTextColor(ResourceUtil.getColor(R.color.setting_bit_stream_vip_unfocus_text_color_3));
            }
        }

        private List<String> testDescTempText(List<String> desc, String... texts) {
            if (desc == null) {
                desc = new ArrayList<>();
            }
            if (texts != null && texts.length > 0) {
                desc.addAll(Arrays.asList(texts));
            }
            return desc;
        }
        // ============================= Focus Res End =============================
    }

    /**
     * The constructor makes this adapter the grid's click handler; mContext comes from BaseAdapter
     * and is used for inflation and for the preference writes.
     */
    public BitStreamAdapter(Context context, HorizontalGridView listView) {
        super(context);
        mListView = listView;
        mListView.setOnItemClickListener(this);
    }

    @Override
    public BitStreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies layout params; the grid attaches the view
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.setting_item_bitstream, parent, false);
        return new BitStreamViewHolder(view);
    }

    @Override
    public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
        // The clicked holder's layout position is mapped back to its item; a null item ends the
        // click.
        final int position = holder.getLayoutPosition();
        final BitStreamItem data = getItem(position);
        if (data == null) {
            return;
        }
        // Clicking the card that is already selected does nothing, so no preference write and no
        // repeat pingback happen.
        if (!data.isSelected) {
            // The adaptive entry needs no account check: it is selected, ABS is turned on and an
            // "abs" pingback is sent.
            if (data.adaptiveStream != null) {
                setSelected(position);
                enableAbs(true);
                SettingPingbackUtils.sendClickPingback("setting", "setting", "stream",
                        "abs", "");
            } else if (data.data != null) {
                // vipType 3 without diamond VIP opens /web/common with the URL from
                // getCommonWebUrl(21), and vipType 2 without VIP opens it with no pageUrl. Both
                // return with the selection and preference unchanged.
                int vipType = SettingBitStreamUtil.getSettingVipType(data.data.getConfigVipTypes());
                if (vipType == 3) {
                    if (!AccountInterfaceProvider.getAccountApiManager().isTvDiamondVip()) {
                        ARouter.getInstance().build("/web/common")
                                .withInt("currentPageType", 1)
                                .withString("pageUrl", WebDataUtils.getCommonWebUrl(21))
                                .withString("from", "")
                                .navigation(parent.getContext());
                        return;
                    }
                } else if (vipType == 2) {
                    if (!AccountInterfaceProvider.getAccountApiManager().isVip()) {
                        ARouter.getInstance().build("/web/common")
                                .withInt("currentPageType", 1)
                                .withString("from", "")
                                .navigation(parent.getContext());
                        return;
                    }
                } else if (vipType == 1) {
                    if (!AccountInterfaceProvider.getAccountApiManager().isLogin(parent.getContext())) {
                        // When the user is not logged in, a non-operator build opens the login
                        // activity and stops. An operator build asks canProceedByLoginStatus(0)
                        // and goes on only if it returns true.
                        if (!Project.getInstance().getBuild().isOperatorVersion()) {
                            EpgInterfaceProvider.getLoginProvider().startLoginActivity(
                                    parent.getContext(),
                                    "settings",
                                    "setting",
                                    "setting",
                                    "stream",
                                    2);
                            return;
                        }
                        if (!OperatorInterfaceProvider.getOperatorApi().canProceedByLoginStatus(0)) {
                            return;
                        }
                    }
                }
                // The level is saved before the selection moves. If ABS was on, it is switched
                // off, since a fixed level was chosen.
                SettingPlayPreference.setBitStreamLevel(mContext, data.data.getLevel());
                LogUtils.d(TAG, "onItemClick() sIsOpenABS = ", SettingBitStreamUtil.sIsOpenABS);
                if (SettingBitStreamUtil.sIsOpenABS) {
                    enableAbs(false);
                }
                setSelected(position);
                // The pingback label is "ra_" followed by the level's front name.
                SettingPingbackUtils.sendClickPingback("setting", "setting", "stream",
                        "ra_" + data.data.getFrontName(), "");
            }
        }
    }

    /**
     * 设置当前选中的档位
     * @param selected 选中项的位置
     */
    public void setSelected(int selected) {
        // Walks the list with its own index, so only the item at selected ends up true. Example:
        // with 3 items and selected 1 the flags become false, true, false. Any index outside the
        // list, such as -1, clears them all, and the notify call then rebinds every card.
        int current = 0;
        for (BitStreamItem data : mDataList) {
            if (current != selected) {
                if (data.isSelected) {
                    data.isSelected = false;
                }
            } else {
                data.isSelected = true;
            }
            current++;
        }
        notifyDataSetUpdate();
    }

    /**
     * Keeps the static flag, the saved preference and the player in step; the second argument, 1,
     * is passed to enableAbs as it stands.
     */
    private void enableAbs(boolean openAbs) {
        SettingBitStreamUtil.sIsOpenABS = openAbs;
        SettingPlayPreference.setAdaptiveStreamStatus(mContext, openAbs);
        // 开启或关闭Abs
        PlayerInterfaceProvider.getPlayerUtil().enableAbs(openAbs, 1);
    }

    /**
     * Each constructor fills only one of data and adaptiveStream and leaves the other null;
     * fillView and onItemClick use that to choose a branch. isSelected is private but is still
     * read and written by the holder and the adapter, because nested classes share access.
     */
    public static class BitStreamItem {
        private boolean isSelected;
        public ILevelVideoStream data;
        /**
         * This image set is optional and is used only when it has three non-null bitmaps: index 0
         * for focus, 1 for selected and 2 for normal.
         */
        public Bitmap[] imageBitmapList;
        /**
         * Width and height are in design units, converted with ResourceUtil.getPx when the card is
         * bound.
         */
        public int imageBitmapWidth;
        public int imageBitmapHeight;
        public ILevelAdaptiveStreamInfo adaptiveStream;
        private final boolean isVipBitStream;

        public BitStreamItem(ILevelVideoStream data, boolean selected, boolean isVipBitStream) {
            this.isSelected = selected;
            this.isVipBitStream = isVipBitStream;
            this.data = data;
        }

        public BitStreamItem(ILevelAdaptiveStreamInfo adaptiveStream, boolean selected, boolean isVipBitStream) {
            this.isSelected = selected;
            this.isVipBitStream = isVipBitStream;
            this.adaptiveStream = adaptiveStream;
        }
    }
}
