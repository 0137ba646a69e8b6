/*
 * Builds the home screen's menu grid: ten entries, each a drawable and a localized label, bound
 * through a CommonAdapter on the NOMoveGridview passed in. A tap is routed by comparing the tapped
 * entry's label with the same string resources used to build the list. The match opens the
 * corresponding activity or, for the contact-service entry, a dialog that offers to dial the
 * service number. The list order sets the grid order. The branch order matters only if two labels
 * had the same text, in which case the earlier branch wins.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.contracts.MainFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.MenuEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.AboutMeActivity;
import com.sysafen.line.ui.activitys.CarBookActivity;
import com.sysafen.line.ui.activitys.HotelActivity;
import com.sysafen.line.ui.activitys.MealBookActivity;
import com.sysafen.line.ui.activitys.MeetBookActivity;
import com.sysafen.line.ui.activitys.MyTripActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.VoucherActivity;
import com.sysafen.line.views.NOMoveGridview;

import java.util.ArrayList;
import java.util.List;

public class MainFrgPresenter extends BasePresenter<MainFrgContract.View> implements MainFrgContract.Presenter {
    private String TAG = getClass().getSimpleName();


    @Override
    public void initMenu(NOMoveGridview menuMove) {
        try {
            // Entries are added in display order. The label text is also the key the click handler
            // matches on, so changing a string resource changes both what is shown and where a tap
            // goes.
            List<MenuEntity> menuEntities = new ArrayList<>();
            menuEntities.add(new MenuEntity(R.drawable.air_icon, mContext.getResources().getString(R.string.plane_ticket_str)));
            menuEntities.add(new MenuEntity(R.drawable.hotel_icon, mContext.getResources().getString(R.string.hotel)));
            menuEntities.add(new MenuEntity(R.drawable.train_icon, mContext.getResources().getString(R.string.train_ticket_str)));
            menuEntities.add(new MenuEntity(R.drawable.car_icon, mContext.getResources().getString(R.string.user_car_str)));
            menuEntities.add(new MenuEntity(R.drawable.food_icon, mContext.getResources().getString(R.string.user_food_str)));
            menuEntities.add(new MenuEntity(R.drawable.meeting_icon, mContext.getResources().getString(R.string.meeting_str)));
            menuEntities.add(new MenuEntity(R.drawable.voucher_icon, mContext.getResources().getString(R.string.voucher_str)));
            menuEntities.add(new MenuEntity(R.drawable.trip_icon, mContext.getResources().getString(R.string.my_trip_str)));
            menuEntities.add(new MenuEntity(R.drawable.contact_icon, mContext.getResources().getString(R.string.contact_service_str)));
            menuEntities.add(new MenuEntity(R.drawable.about_icon, mContext.getResources().getString(R.string.about_me_str)));
            // convert runs for each cell as it is bound and installs a fresh click listener, so
            // the captured item is the one bound to that cell at that time.
            CommonAdapter menuAdapter = new CommonAdapter<MenuEntity>(mContext, menuEntities, R.layout.item_main_menu) {
                @Override
                public void convert(ViewHolder viewHolder, final MenuEntity item, int position) {
                    viewHolder.setImageViewResource(R.id.icon_value, item.getDrawableId());
                    viewHolder.setText(R.id.name_value, item.getName());
                    viewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Labels are compared with equals against the current resources; a
                            // label that matches no branch does nothing.
                            String name = item.getName();
                            if (name.equals(mContext.getResources().getString(R.string.plane_ticket_str))) {
                                mContext.startActivity(new Intent(mContext,PlaneTicketActivity.class));
                            } else if (name.equals(mContext.getResources().getString(R.string.train_ticket_str))) {
                                mContext.startActivity(new Intent(mContext,TrainActivity.class));
                            } else if (name.equals(mContext.getResources().getString(R.string.hotel))) {
                                mContext.startActivity(new Intent(mContext,HotelActivity.class));
                            } else if (name.equals(mContext.getResources().getString(R.string.my_trip_str))) {
                                mContext.startActivity(new Intent(mContext,MyTripActivity.class));
                            } else if (name.equals(mContext.getResources().getString(R.string.about_me_str))) {
                                // The about entry is the only one that passes an extra, ABOUT_TYPE
                                // set to 1.
                                Intent intent=new Intent(mContext,AboutMeActivity.class);
                                intent.putExtra("ABOUT_TYPE",1);
                                mContext.startActivity(intent);

                            } else if (name.equals(mContext.getResources().getString(R.string.user_food_str))) {
                                mContext.startActivity(new Intent(mContext,MealBookActivity.class));

                            } else if (name.equals(mContext.getResources().getString(R.string.meeting_str))) {
                                mContext.startActivity(new Intent(mContext, MeetBookActivity.class));

                            } else if (name.equals(mContext.getResources().getString(R.string.user_car_str))) {
                                mContext.startActivity(new Intent(mContext,CarBookActivity.class));

                            } else if (name.equals(mContext.getResources().getString(R.string.voucher_str))) {
                                mContext.startActivity(new Intent(mContext,VoucherActivity.class));
                            } else if (name.equals(mContext.getResources().getString(R.string.contact_service_str))) {
                                // The contact entry opens no activity. It shows a dialog with the
                                // service phone and address; the positive button starts the
                                // dialer, and the negative button's listener does nothing.
                                new AlertIOSDialog(mContext)
                                        .builder().setTitle(mContext.getResources().getString(R.string.contact_service_str))
                                        .setMsg("全国服务中心\n服务电话：0000-12345678\n中心地址：示例省示例市示例区示例路1号示例大厦1层1A")
                                        .setPoBtn(mContext.getResources().getString(R.string.take_phone_str), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // ACTION_DIAL only fills the number into the dialer
                                                // for the user to confirm, so unlike ACTION_CALL it
                                                // needs no call permission.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                // The tel: URI is built from the same number shown
                                                // in the dialog message.
                                                Uri data = Uri.parse(String.format("tel:%s", "0000-12345678"));
                                                intent.setData(data);
                                                mContext.startActivity(intent);
                                            }
                                        }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                            }

                        }
                    });
                }
            };
            menuMove.setAdapter(menuAdapter);
        } catch (Exception e) {
            // Any exception, such as a missing resource, is printed, and if it occurs before
            // setAdapter the grid is left without an adapter.
            e.printStackTrace();
        }
    }


    private void showLoading(String text) {
        if (mView != null) {
            mView.showLoading(text);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }


    /**
     * Shows the message as a toast, then hides the loading indicator; both steps are skipped when
     * no view is attached.
     */
    private void onErrorStr(String errStr) {
        if (mView != null) {
            mView.showToast(errStr);
        }
        hideLoading();
    }
}
