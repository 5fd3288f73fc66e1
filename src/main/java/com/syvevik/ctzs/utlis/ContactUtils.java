package com.syvevik.ctzs.utlis;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.syvevik.ctzs.bean.MyContacts;

import java.util.ArrayList;

/**
 * 读取手机通讯录
 */
public class ContactUtils {

    /**
     * 全部联系人（每个号码一条）
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                number = number.replaceAll("[\\s-]", "");
                list.add(new MyContacts(name == null ? number : name, number));
            }
        } catch (Exception e) {
        }
        return list;
    }
}
