/*
 * Maps Android layout resource ids and view tag strings to the binding classes of this package for
 * the androidx data binding library. getDataBinder first translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 32. Its switch then picks the binding
 * class, and the root view's tag must match the expected "layout/<name>_0" string before the
 * binding is built. getLayoutId goes the other way, from such a tag string to the resource id,
 * through InnerLayoutIdLookup. The static tables are filled once in static initializers and only
 * read afterwards, and collectDependencies hands the library two further mappers to consult.
 */
package com.syvevik.ctzs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvevik.ctzs.databinding.ActivityAccoutSettingBindingImpl;
import com.syvevik.ctzs.databinding.ActivityAddFriendBindingImpl;
import com.syvevik.ctzs.databinding.ActivityAdvertisementBindingImpl;
import com.syvevik.ctzs.databinding.ActivityAudiometricResultsBindingImpl;
import com.syvevik.ctzs.databinding.ActivityAudiometryBindingImpl;
import com.syvevik.ctzs.databinding.ActivityCallPhoneBindingImpl;
import com.syvevik.ctzs.databinding.ActivityContactListBindingImpl;
import com.syvevik.ctzs.databinding.ActivityEasyListeningBindingImpl;
import com.syvevik.ctzs.databinding.ActivityEasyToUseBindingImpl;
import com.syvevik.ctzs.databinding.ActivityEditContactBindingImpl;
import com.syvevik.ctzs.databinding.ActivityFeedBackBindingImpl;
import com.syvevik.ctzs.databinding.ActivityFriendsListBindingImpl;
import com.syvevik.ctzs.databinding.ActivityListeningArchivesBindingImpl;
import com.syvevik.ctzs.databinding.ActivityListeningResultsBindingImpl;
import com.syvevik.ctzs.databinding.ActivityListningBindingImpl;
import com.syvevik.ctzs.databinding.ActivityLoginBindingImpl;
import com.syvevik.ctzs.databinding.ActivityMainBindingImpl;
import com.syvevik.ctzs.databinding.ActivityManualFilingBindingImpl;
import com.syvevik.ctzs.databinding.ActivityNotificationImgBindingImpl;
import com.syvevik.ctzs.databinding.ActivityNotificationSettingBindingImpl;
import com.syvevik.ctzs.databinding.ActivityPictureInPictureBindingImpl;
import com.syvevik.ctzs.databinding.ActivityPreparationBeforeBindingImpl;
import com.syvevik.ctzs.databinding.ActivityServiceAndPrivacyBindingImpl;
import com.syvevik.ctzs.databinding.ActivitySettingBindingImpl;
import com.syvevik.ctzs.databinding.ActivitySyncContanctsBindingImpl;
import com.syvevik.ctzs.databinding.ActivityTextAssistedListeningBindingImpl;
import com.syvevik.ctzs.databinding.ActivityVerifyCodeBindingImpl;
import com.syvevik.ctzs.databinding.ActivityWebViewBindingImpl;
import com.syvevik.ctzs.databinding.CommontEmptViewBindingImpl;
import com.syvevik.ctzs.databinding.FriendsListItemBindingImpl;
import com.syvevik.ctzs.databinding.LayoutCommonAppBarBindingImpl;
import com.syvevik.ctzs.databinding.ListeningArchivesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from the static tables and keeps no per-instance state, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 32 in the order of the layouts. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUTSETTING = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 3;

  private static final int LAYOUT_ACTIVITYAUDIOMETRICRESULTS = 4;

  private static final int LAYOUT_ACTIVITYAUDIOMETRY = 5;

  private static final int LAYOUT_ACTIVITYCALLPHONE = 6;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 7;

  private static final int LAYOUT_ACTIVITYEASYLISTENING = 8;

  private static final int LAYOUT_ACTIVITYEASYTOUSE = 9;

  private static final int LAYOUT_ACTIVITYEDITCONTACT = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFRIENDSLIST = 12;

  private static final int LAYOUT_ACTIVITYLISTENINGARCHIVES = 13;

  private static final int LAYOUT_ACTIVITYLISTENINGRESULTS = 14;

  private static final int LAYOUT_ACTIVITYLISTNING = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  /**
   * Like the other constants, 17 only links the INTERNAL_LAYOUT_ID_LOOKUP entry for
   * R.layout.activity_main to its case in getDataBinder; the value means nothing outside this
   * class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMANUALFILING = 18;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONIMG = 19;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 20;

  private static final int LAYOUT_ACTIVITYPICTUREINPICTURE = 21;

  private static final int LAYOUT_ACTIVITYPREPARATIONBEFORE = 22;

  private static final int LAYOUT_ACTIVITYSERVICEANDPRIVACY = 23;

  private static final int LAYOUT_ACTIVITYSETTING = 24;

  private static final int LAYOUT_ACTIVITYSYNCCONTANCTS = 25;

  private static final int LAYOUT_ACTIVITYTEXTASSISTEDLISTENING = 26;

  private static final int LAYOUT_ACTIVITYVERIFYCODE = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_COMMONTEMPTVIEW = 29;

  private static final int LAYOUT_FRIENDSLISTITEM = 30;

  private static final int LAYOUT_LAYOUTCOMMONAPPBAR = 31;

  /**
   * Highest local number, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A further layout needs a new number here, a put in both tables and
   * a case in getDataBinder.
   */
  private static final int LAYOUT_LISTENINGARCHIVESITEM = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * the int keys unboxed, and its initial capacity of 32 matches the number of entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // R.layout id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accout_setting, LAYOUT_ACTIVITYACCOUTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiometric_results, LAYOUT_ACTIVITYAUDIOMETRICRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audiometry, LAYOUT_ACTIVITYAUDIOMETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_phone, LAYOUT_ACTIVITYCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_listening, LAYOUT_ACTIVITYEASYLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_to_use, LAYOUT_ACTIVITYEASYTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_contact, LAYOUT_ACTIVITYEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_list, LAYOUT_ACTIVITYFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listening_archives, LAYOUT_ACTIVITYLISTENINGARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listening_results, LAYOUT_ACTIVITYLISTENINGRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listning, LAYOUT_ACTIVITYLISTNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_filing, LAYOUT_ACTIVITYMANUALFILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_img, LAYOUT_ACTIVITYNOTIFICATIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_in_picture, LAYOUT_ACTIVITYPICTUREINPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preparation_before, LAYOUT_ACTIVITYPREPARATIONBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_and_privacy, LAYOUT_ACTIVITYSERVICEANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_contancts, LAYOUT_ACTIVITYSYNCCONTANCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_assisted_listening, LAYOUT_ACTIVITYTEXTASSISTEDLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code, LAYOUT_ACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commont_empt_view, LAYOUT_COMMONTEMPTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_list_item, LAYOUT_FRIENDSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_app_bar, LAYOUT_LAYOUTCOMMONAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listening_archives_item, LAYOUT_LISTENINGARCHIVESITEM);
  }

  /**
   * Builds the binding for a single root view. When layoutId is not in the lookup table it returns
   * null without touching view, so a null view then passes. For a known layout the view's tag must
   * be non-null and equal to that layout's tag string, else an exception is thrown. Example:
   * R.layout.activity_login maps to 16, the tag "layout/activity_login_0" matches, and a new
   * ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, the SparseIntArray default, which the check below
    // turns into the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts and is then compared against the string each case
      // expects.
      final Object tag = view.getTag();
      // A missing tag raises a RuntimeException rather than returning null, since a known layout
      // id was requested but the view cannot be checked against it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns its binding or throws, so no case falls through into the next. The table
      // only yields local numbers 1 to 32, all of which have a case, so the closing return null is
      // reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUTSETTING: {
          // equals is called on the constant string, so a tag of another type, such as an Integer,
          // simply fails the match instead of throwing a ClassCastException.
          if ("layout/activity_accout_setting_0".equals(tag)) {
            return new ActivityAccoutSettingBindingImpl(component, view);
          }
          // A wrong tag, for instance one with a suffix other than _0 or one naming another
          // layout, is reported with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_accout_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENT: {
          if ("layout/activity_advertisement_0".equals(tag)) {
            return new ActivityAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMETRICRESULTS: {
          if ("layout/activity_audiometric_results_0".equals(tag)) {
            return new ActivityAudiometricResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audiometric_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMETRY: {
          if ("layout/activity_audiometry_0".equals(tag)) {
            return new ActivityAudiometryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audiometry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPHONE: {
          if ("layout/activity_call_phone_0".equals(tag)) {
            return new ActivityCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTLIST: {
          if ("layout/activity_contact_list_0".equals(tag)) {
            return new ActivityContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEASYLISTENING: {
          if ("layout/activity_easy_listening_0".equals(tag)) {
            return new ActivityEasyListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEASYTOUSE: {
          if ("layout/activity_easy_to_use_0".equals(tag)) {
            return new ActivityEasyToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCONTACT: {
          if ("layout/activity_edit_contact_0".equals(tag)) {
            return new ActivityEditContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSLIST: {
          if ("layout/activity_friends_list_0".equals(tag)) {
            return new ActivityFriendsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTENINGARCHIVES: {
          if ("layout/activity_listening_archives_0".equals(tag)) {
            return new ActivityListeningArchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listening_archives is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTENINGRESULTS: {
          if ("layout/activity_listening_results_0".equals(tag)) {
            return new ActivityListeningResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listening_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTNING: {
          if ("layout/activity_listning_0".equals(tag)) {
            return new ActivityListningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALFILING: {
          if ("layout/activity_manual_filing_0".equals(tag)) {
            return new ActivityManualFilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_filing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONIMG: {
          if ("layout/activity_notification_img_0".equals(tag)) {
            return new ActivityNotificationImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREINPICTURE: {
          if ("layout/activity_picture_in_picture_0".equals(tag)) {
            return new ActivityPictureInPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_in_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPARATIONBEFORE: {
          if ("layout/activity_preparation_before_0".equals(tag)) {
            return new ActivityPreparationBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preparation_before is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEANDPRIVACY: {
          if ("layout/activity_service_and_privacy_0".equals(tag)) {
            return new ActivityServiceAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCCONTANCTS: {
          if ("layout/activity_sync_contancts_0".equals(tag)) {
            return new ActivitySyncContanctsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_contancts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTASSISTEDLISTENING: {
          if ("layout/activity_text_assisted_listening_0".equals(tag)) {
            return new ActivityTextAssistedListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_assisted_listening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODE: {
          if ("layout/activity_verify_code_0".equals(tag)) {
            return new ActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTEMPTVIEW: {
          if ("layout/commont_empt_view_0".equals(tag)) {
            return new CommontEmptViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commont_empt_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSLISTITEM: {
          if ("layout/friends_list_item_0".equals(tag)) {
            return new FriendsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONAPPBAR: {
          if ("layout/layout_common_app_bar_0".equals(tag)) {
            return new LayoutCommonAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_app_bar is invalid. Received: " + tag);
        }
        // Last case, local number 32. The tag strings in these cases must stay identical to the
        // keys in InnerLayoutIdLookup, or getLayoutId and getDataBinder disagree for that layout.
        case  LAYOUT_LISTENINGARCHIVESITEM: {
          if ("layout/listening_archives_item_0".equals(tag)) {
            return new ListeningArchivesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listening_archives_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout given as several views rather than one root; it checks only the first
   * view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the index 0 used below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; unknown ids skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and for a known layout it must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so even a known layout with a tagged first view falls through
      // to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag or a string not in
   * InnerLayoutIdLookup gives 0. For example, "layout/activity_main_0" gives
   * R.layout.activity_main, while "layout/activity_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, since no null key is stored, so both
    // paths yield 0; the early return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing a NullPointerException when the Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR field id into its name through InnerBrLookup. Ids 0 to 2 give "_all",
   * "appBarProcessor" and "viewModel"; any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers the library should consult besides this one: the base adapters mapper from
   * androidx data binding and the mapper in the mvvmlibrary package. Each call creates a new list
   * and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list is a fresh ArrayList, so a caller
    // may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrario.mvvmlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the BR name table is built only when convertBrIdToString first reads it, not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Index is the BR id and value its name; capacity 3 matches the three puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, "_all", is the data binding id that stands for all properties at once; the other two
      // entries carry variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "appBarProcessor");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Second holder class with the same lazy initialization, read only by getLayoutId. It holds the
   * inverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0" and values are R.layout ids; the
     * initial capacity of 32 equals the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each entry must pair a tag with the layout whose getDataBinder case expects that same
      // string. Otherwise getLayoutId would return an id whose case then rejects the tag with an
      // IllegalArgumentException.
      sKeys.put("layout/activity_accout_setting_0", com.syvevik.ctzs.R.layout.activity_accout_setting);
      sKeys.put("layout/activity_add_friend_0", com.syvevik.ctzs.R.layout.activity_add_friend);
      sKeys.put("layout/activity_advertisement_0", com.syvevik.ctzs.R.layout.activity_advertisement);
      sKeys.put("layout/activity_audiometric_results_0", com.syvevik.ctzs.R.layout.activity_audiometric_results);
      sKeys.put("layout/activity_audiometry_0", com.syvevik.ctzs.R.layout.activity_audiometry);
      sKeys.put("layout/activity_call_phone_0", com.syvevik.ctzs.R.layout.activity_call_phone);
      sKeys.put("layout/activity_contact_list_0", com.syvevik.ctzs.R.layout.activity_contact_list);
      sKeys.put("layout/activity_easy_listening_0", com.syvevik.ctzs.R.layout.activity_easy_listening);
      sKeys.put("layout/activity_easy_to_use_0", com.syvevik.ctzs.R.layout.activity_easy_to_use);
      sKeys.put("layout/activity_edit_contact_0", com.syvevik.ctzs.R.layout.activity_edit_contact);
      sKeys.put("layout/activity_feed_back_0", com.syvevik.ctzs.R.layout.activity_feed_back);
      sKeys.put("layout/activity_friends_list_0", com.syvevik.ctzs.R.layout.activity_friends_list);
      sKeys.put("layout/activity_listening_archives_0", com.syvevik.ctzs.R.layout.activity_listening_archives);
      sKeys.put("layout/activity_listening_results_0", com.syvevik.ctzs.R.layout.activity_listening_results);
      sKeys.put("layout/activity_listning_0", com.syvevik.ctzs.R.layout.activity_listning);
      sKeys.put("layout/activity_login_0", com.syvevik.ctzs.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.syvevik.ctzs.R.layout.activity_main);
      sKeys.put("layout/activity_manual_filing_0", com.syvevik.ctzs.R.layout.activity_manual_filing);
      sKeys.put("layout/activity_notification_img_0", com.syvevik.ctzs.R.layout.activity_notification_img);
      sKeys.put("layout/activity_notification_setting_0", com.syvevik.ctzs.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_picture_in_picture_0", com.syvevik.ctzs.R.layout.activity_picture_in_picture);
      sKeys.put("layout/activity_preparation_before_0", com.syvevik.ctzs.R.layout.activity_preparation_before);
      sKeys.put("layout/activity_service_and_privacy_0", com.syvevik.ctzs.R.layout.activity_service_and_privacy);
      sKeys.put("layout/activity_setting_0", com.syvevik.ctzs.R.layout.activity_setting);
      sKeys.put("layout/activity_sync_contancts_0", com.syvevik.ctzs.R.layout.activity_sync_contancts);
      sKeys.put("layout/activity_text_assisted_listening_0", com.syvevik.ctzs.R.layout.activity_text_assisted_listening);
      sKeys.put("layout/activity_verify_code_0", com.syvevik.ctzs.R.layout.activity_verify_code);
      sKeys.put("layout/activity_web_view_0", com.syvevik.ctzs.R.layout.activity_web_view);
      sKeys.put("layout/commont_empt_view_0", com.syvevik.ctzs.R.layout.commont_empt_view);
      sKeys.put("layout/friends_list_item_0", com.syvevik.ctzs.R.layout.friends_list_item);
      sKeys.put("layout/layout_common_app_bar_0", com.syvevik.ctzs.R.layout.layout_common_app_bar);
      // Last of the 32 entries. Nothing writes to sKeys after this block, and class initialization
      // makes the full table visible to later reads from any thread.
      sKeys.put("layout/listening_archives_item_0", com.syvevik.ctzs.R.layout.listening_archives_item);
    }
  }
}
