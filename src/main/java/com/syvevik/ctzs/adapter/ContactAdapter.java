/*
 * Feeds a list of SortModel contacts to an adapter view. Each row shows a letter header on the
 * first row of its group, the name, the name's first character and the first phone number. A
 * shared flag switches every row between two modes. In selection mode a row tap toggles the
 * contact's check and reports the checked count through CountListene. In normal mode a tap opens a
 * dial confirmation popup, and a separate icon opens EditContactActivity. Both popups are built
 * once in the constructor and reused, so the tapped number waits in the phone field until the
 * confirm button reads it.
 */
package com.syvevik.ctzs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevik.ctzs.R;
import com.syvevik.ctzs.activity.contact.editContact.EditContactActivity;
import com.syvevik.ctzs.bean.SortModel;
import com.syvevik.ctzs.wigde.CommontPopWindow;
import com.syvevik.ctzs.wigde.PoorHearingPopWindow;
import com.syvevik.hearing_plugin.SingletonWXSmallRoutine;
import com.elrario.mvvmlibrary.net.bean.LoginBean;
import com.elrario.mvvmlibrary.net.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before updateListView runs; updateListView replaces it
     * with the caller's list reference.
     */
    private List<SortModel> list = new ArrayList<>();
    /**
     * When true, rows show the check image and a row tap toggles selection; when false, rows show
     * the look icon and a tap dials.
     */
    private boolean showSelectImg=false;
    CountListene listene;
    /**
     * Number from the most recent row tap in normal mode; the confirm callback built in the
     * constructor reads it, so it always matches the popup last shown.
     */
    String phone="";
    CommontPopWindow popWindow;
    PoorHearingPopWindow poorHearingPopWindow;
    /**
     * Captured once at construction and consulted only when a call is confirmed.
     */
    LoginBean loginBean;
    /**
     * The context must be an Activity, because both popups are built with a cast to Activity; any
     * other Context throws ClassCastException here.
     */
    public ContactAdapter(Context mContext) {
        this.mContext = mContext;
        loginBean=SPUtils.getLoginBean();
        popWindow=new CommontPopWindow((Activity)mContext);
        poorHearingPopWindow=new PoorHearingPopWindow((Activity)mContext);
        popWindow.setTitle("拨号");
        popWindow.setRightBtn("确定呼出");
        popWindow.setImage(mContext.getResources().getDrawable(R.mipmap.icons_popup_callout));
        popWindow.setOnConfirmClickListener(new CommontPopWindow.LeftAndRightClickListener() {
            @Override
            public void left() {
                // Cancel only closes the popup; nothing is dialed and phone keeps its value.
                popWindow.dismiss();
            }

            @Override
            public void right() {
                popWindow.dismiss();
                // The null check comes first so getPhoneType is never called on missing info. A
                // null info or a phone type equal to "2" opens the calling page through
                // SingletonWXSmallRoutine; any other type shows PoorHearingPopWindow instead.
                if(loginBean.getInfo()==null||"2".equals(loginBean.getInfo().getPhoneType())){
                    // The number, callType=1 and the access token are appended to the page query;
                    // phone 123 yields ...calling?phoneNumber=123&callType=1&appToken= followed by
                    // the token.
                    SingletonWXSmallRoutine.Companion.get().sendReq(mContext,"pages/start/start?p=/pkgcall/pages/calling/calling?phoneNumber="+phone+"&callType=1&appToken="+ SPUtils.getAccessToken());
                }else{
                    poorHearingPopWindow.show();
                }

            }
        });

    }


    /**
     * Switches the mode for every row at once; notifyDataSetChanged makes visible rows rebind so
     * their icons swap.
     */
    public void setShowOrHideSelect(boolean showSelect) {
        showSelectImg = showSelect;
        notifyDataSetChanged();
    }

    /**
     * Sets every contact's check flag to isAll and refreshes; an empty list is left as is and no
     * refresh happens.
     */
    public void setAll(boolean isAll) {
        if (list.size() > 0) {
            if (list != null) {
                for(SortModel sortModel:list){
                    sortModel.setCheck(isAll);
                }
                notifyDataSetChanged();
            }
        }
    }


    /**
     * Collects the ids of checked contacts in list order; it returns an empty list when nothing is
     * checked or the list is empty.
     */
    public List<String> getChose() {
        List<String> selectIds=new ArrayList<>();
        if (list.size() > 0) {
            if (list != null) {
                for(SortModel sortModel:list){
                    if(sortModel.isCheck()){
                        selectIds.add(sortModel.getId());
                    }
                }
            }
        }
        return selectIds;
    }
    /**
     * Recounts with a full scan on each call; for example, 3 checked of 5 returns 3. The row tap
     * calls it after each toggle.
     */
    public int getSelectNumber() {
        int select=0;
        for(SortModel sortModel:list){
            if(sortModel.isCheck()){
                select=select+1;
            }
        }
        return select;
    }
    /**
     * Check flags live on the SortModel objects, so they travel with the new data rather than with
     * row positions.
     */
    public void updateListView(List<SortModel> data) {
        list = data;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever updateListView changes the order.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Cached in the row view's tag so recycled rows skip the findViewById lookups.
     */
    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        TextView firstName;
        TextView phone;
        ImageView selectCantact,lookCantact;
        LinearLayout callPhoneLy;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final SortModel mContent = list.get(position);
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_sort_item, null);

            holder.tvTitle = convertView.findViewById(R.id.title);

            holder.tvLetter = convertView.findViewById(R.id.catalog);

            holder.firstName = convertView.findViewById(R.id.firstName);
            holder.phone = convertView.findViewById(R.id.phone);
            holder.selectCantact=convertView.findViewById(R.id.selectCantact);

            holder.lookCantact=convertView.findViewById(R.id.lookCantact);
            holder.callPhoneLy=convertView.findViewById(R.id.callPhoneLy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A header letter is shown only on the first row of its group. For rows with sort letters
        // A, A, B, positions 0 and 2 show a header and position 1 hides it.
        char section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mContent.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(this.list.get(position).getName());
        // The avatar text is the first character of the name, e.g. "Zhang" gives "Z"; an empty
        // name gives empty text.
        holder.firstName.setText(mContent.getName().length()>=1?mContent.getName().substring(0, 1):mContent.getName());
        // An empty number list clears the text so a recycled row does not keep the previous
        // contact's number.
        if(mContent.getPhone_numbers().size()>0){
            holder.phone.setText(mContent.getPhone_numbers().get(0));
        }else {
            holder.phone.setText("");
        }
        // Both visibilities are set in each branch because a recycled view may come from a row
        // bound in the other mode.
        if(showSelectImg){
            holder.lookCantact.setVisibility(View.GONE);
            holder.selectCantact.setVisibility(View.VISIBLE);
        }else {
            holder.lookCantact.setVisibility(View.VISIBLE);
            holder.selectCantact.setVisibility(View.GONE);
        }

        // The image is set on every bind for the same reason: a recycled row would otherwise show
        // the old contact's check state.
        if(mContent.isCheck()){
            holder.selectCantact.setImageResource(R.mipmap.icons_list_check_ox_ce);
        }else {
            holder.selectCantact.setImageResource(R.mipmap.icons_list_check_ox_celloff);
        }
        // The listener is rebuilt on each bind so it captures this row's mContent rather than the
        // contact the view showed before.
        holder.callPhoneLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection mode flips the check, reports the new total to listene when one is
                // set, then refreshes so the check image updates.
                if(showSelectImg){
                    //选中

                    mContent.setCheck(!mContent.isCheck());
                    if(listene!=null){
                        listene.getCount(getSelectNumber());
                    }
                    notifyDataSetChanged();

                }else{
                    //打电话
                    if(mContent.getPhone_numbers().size()>0){
                        // Stored in the field because the confirm callback, created in the
                        // constructor, cannot see this row. A contact with no numbers opens no
                        // popup.
                        phone=mContent.getPhone_numbers().get(0);
                        popWindow.setContext(mContent.getName()+"  "+mContent.getPhone_numbers().get(0));
                        popWindow.show();

                    }
                }
            }
        });
        // Passes the contact id under the extra key "id"; the icon is visible only outside
        // selection mode.
        holder.lookCantact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,EditContactActivity.class);
                intent.putExtra("id",mContent.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Returns the first character of the sort letters unchanged; an empty sort string throws
     * StringIndexOutOfBoundsException.
     */
    public char getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类首字母获取该分类第一次出现的位置，没有则返回-1
     */
    public int getPositionForSection(char section) {
        // Compares the upper-cased first character of each entry from the start, so each call
        // scans up to the whole list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }

        }
        return -1;
    }
    /**
     * Receives the number of checked contacts after each selection toggle.
     */
    public interface CountListene {
        void getCount(int count);
    }
    public void setCountListene(CountListene mListene){
        listene=mListene;
    }

}
