/*
 * Resolves data binding layouts to their binding classes. getDataBinder looks up a layout resource
 * id in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 19. That number picks a switch
 * case, which checks the root view's tag against the expected "layout/<name>_0" string before
 * building the binding. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding field id into its name through
 * InnerBrLookup. All three tables are static, filled once in static initializers, and only read
 * afterwards.
 */
package com.jalbero.ccadfree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbero.ccadfree.databinding.ActivityLoginBindingImpl;
import com.jalbero.ccadfree.databinding.ActivityMainBindingImpl;
import com.jalbero.ccadfree.databinding.DialogImportBindingImpl;
import com.jalbero.ccadfree.databinding.DialogImport2BindingImpl;
import com.jalbero.ccadfree.databinding.FragmentBaseListBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentFileTabBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentHomeBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentMemberBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentMineBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentQqGuideBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentSearchWebPageBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentSplashBindingImpl;
import com.jalbero.ccadfree.databinding.FragmentWeChatGuideBindingImpl;
import com.jalbero.ccadfree.databinding.ItemCadFileBindingImpl;
import com.jalbero.ccadfree.databinding.ItemGoodBindingImpl;
import com.jalbero.ccadfree.databinding.ItemHomeBannerDraftBindingImpl;
import com.jalbero.ccadfree.databinding.ItemLocalCadBindingImpl;
import com.jalbero.ccadfree.databinding.MemberItemBindingImpl;
import com.jalbero.ccadfree.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 because getDataBinder treats a lookup result of 0 as a
     * layout this mapper does not know. Each number must be unique and must match exactly one case
     * label in the switch.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_DIALOGIMPORT = 3;

    private static final int LAYOUT_DIALOGIMPORT2 = 4;

    private static final int LAYOUT_FRAGMENTBASELIST = 5;

    private static final int LAYOUT_FRAGMENTFILETAB = 6;

    private static final int LAYOUT_FRAGMENTHOME = 7;

    private static final int LAYOUT_FRAGMENTMEMBER = 8;

    private static final int LAYOUT_FRAGMENTMINE = 9;

    private static final int LAYOUT_FRAGMENTQQGUIDE = 10;

    private static final int LAYOUT_FRAGMENTSEARCHWEBPAGE = 11;

    private static final int LAYOUT_FRAGMENTSPLASH = 12;

    private static final int LAYOUT_FRAGMENTWECHATGUIDE = 13;

    private static final int LAYOUT_ITEMCADFILE = 14;

    private static final int LAYOUT_ITEMGOOD = 15;

    private static final int LAYOUT_ITEMHOMEBANNERDRAFT = 16;

    private static final int LAYOUT_ITEMLOCALCAD = 17;

    private static final int LAYOUT_MEMBERITEM = 18;

    private static final int LAYOUT_MINEITEM = 19;

    /**
     * Maps an R.layout resource id to a LAYOUT_ constant. SparseIntArray.get returns 0 for a
     * missing key, which is why 0 is never used as a local number. The capacity of 19 matches the
     * 19 entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put must pair an R.layout id with the constant whose switch case builds that
        // layout's binding; swapping two constants would make getDataBinder construct the wrong
        // binding class for a view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.dialog_import, LAYOUT_DIALOGIMPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.dialog_import2, LAYOUT_DIALOGIMPORT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_file_tab, LAYOUT_FRAGMENTFILETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_qq_guide, LAYOUT_FRAGMENTQQGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_search_web_page, LAYOUT_FRAGMENTSEARCHWEBPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.fragment_we_chat_guide, LAYOUT_FRAGMENTWECHATGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.item_cad_file, LAYOUT_ITEMCADFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.item_good, LAYOUT_ITEMGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.item_home_banner_draft, LAYOUT_ITEMHOMEBANNERDRAFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.item_local_cad, LAYOUT_ITEMLOCALCAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.member_item, LAYOUT_MEMBERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalbero.ccadfree.R.layout.mine_item, LAYOUT_MINEITEM);
    }

    /**
     * Returns the binding for a single root view, or null when layoutId is not in the lookup
     * table. For example, R.layout.fragment_home maps to 7, so the view's tag must equal
     * "layout/fragment_home_0" and a FragmentHomeBindingImpl is returned. Any other tag throws
     * IllegalArgumentException with the layout name and the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_import2 gives 4, while an id from outside this module gives
        // 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read and null-checked before the switch, so an untagged view fails with
            // RuntimeException for every known layout before any expected tag is compared.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    // equals is called on the string literal, so a tag that is not a String, or is
                    // a different string, simply fails the comparison and reaches the throw. Only
                    // the "_0" form of each layout name is accepted; the same pattern repeats in
                    // every case below.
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
                case  LAYOUT_DIALOGIMPORT: {
                    if ("layout/dialog_import_0".equals(tag)) {
                        return new DialogImportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_import is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGIMPORT2: {
                    if ("layout/dialog_import2_0".equals(tag)) {
                        return new DialogImport2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_import2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASELIST: {
                    if ("layout/fragment_base_list_0".equals(tag)) {
                        return new FragmentBaseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILETAB: {
                    if ("layout/fragment_file_tab_0".equals(tag)) {
                        return new FragmentFileTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_file_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEMBER: {
                    if ("layout/fragment_member_0".equals(tag)) {
                        return new FragmentMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQQGUIDE: {
                    if ("layout/fragment_qq_guide_0".equals(tag)) {
                        return new FragmentQqGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_qq_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHWEBPAGE: {
                    if ("layout/fragment_search_web_page_0".equals(tag)) {
                        return new FragmentSearchWebPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_web_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWECHATGUIDE: {
                    if ("layout/fragment_we_chat_guide_0".equals(tag)) {
                        return new FragmentWeChatGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_we_chat_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCADFILE: {
                    if ("layout/item_cad_file_0".equals(tag)) {
                        return new ItemCadFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cad_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOOD: {
                    if ("layout/item_good_0".equals(tag)) {
                        return new ItemGoodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEBANNERDRAFT: {
                    if ("layout/item_home_banner_draft_0".equals(tag)) {
                        return new ItemHomeBannerDraftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_banner_draft is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOCALCAD: {
                    if ("layout/item_local_cad_0".equals(tag)) {
                        return new ItemLocalCadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_local_cad is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMBERITEM: {
                    if ("layout/member_item_0".equals(tag)) {
                        return new MemberItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEITEM: {
                    if ("layout/mine_item_0".equals(tag)) {
                        return new MineItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table, because every case for a known id
        // either returns a binding or throws.
        return null;
    }

    /**
     * Variant for a layout whose root is several views. It returns null for a null or empty array.
     * For a known layout it only checks that the first view has a tag and throws if it does not.
     * No case here builds a binding, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view method, so the same 0-means-unknown rule
        // applies.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout
     * id, and returns 0 for a null or unknown tag. For example, "layout/item_good_0" gives
     * R.layout.item_good.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null on a miss, so the check avoids a NullPointerException from
        // unboxing and maps the miss to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a binding field id. For example, 18 gives "viewModel" and 0
     * gives "_all". SparseArray.get returns null for any id outside 0 to 18.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of the modules this one depends on: the data binding base adapters and
     * nine library modules, ten in all. Each call creates new instances. The initial capacity of
     * 10 equals that count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ahzy.base.DataBinderMapperImpl());
        result.add(new com.ahzy.common.DataBinderMapperImpl());
        result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
        result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
        result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
        result.add(new com.ahzy.statistics.DataBinderMapperImpl());
        result.add(new com.ahzy.topon.DataBinderMapperImpl());
        result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding field id to name table. Ids run from 0 to 18 with no gaps, 19 entries in all,
     * matching the initial capacity of the SparseArray.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(19);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "Bg");
            sKeys.put(2, "countDown");
            sKeys.put(3, "desc");
            sKeys.put(4, "img");
            sKeys.put(5, "imgRes");
            sKeys.put(6, "imgRs");
            sKeys.put(7, "loadMoreState");
            sKeys.put(8, "onClickBack");
            sKeys.put(9, "onClickCancel");
            sKeys.put(10, "onClickClose");
            sKeys.put(11, "onClickConfirm");
            sKeys.put(12, "onClickJump");
            sKeys.put(13, "onItemClickListener");
            sKeys.put(14, "page");
            sKeys.put(15, "position");
            sKeys.put(16, "title");
            sKeys.put(17, "url");
            sKeys.put(18, "viewModel");
        }
    }

    /**
     * Tag string to layout resource id table used by getLayoutId. Its keys are the same strings
     * getDataBinder compares against, and it has the same 19 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     * Adding or renaming a layout means changing the constants, both lookup tables and the switch
     * together.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/activity_login_0", com.jalbero.ccadfree.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.jalbero.ccadfree.R.layout.activity_main);
            sKeys.put("layout/dialog_import_0", com.jalbero.ccadfree.R.layout.dialog_import);
            sKeys.put("layout/dialog_import2_0", com.jalbero.ccadfree.R.layout.dialog_import2);
            sKeys.put("layout/fragment_base_list_0", com.jalbero.ccadfree.R.layout.fragment_base_list);
            sKeys.put("layout/fragment_file_tab_0", com.jalbero.ccadfree.R.layout.fragment_file_tab);
            sKeys.put("layout/fragment_home_0", com.jalbero.ccadfree.R.layout.fragment_home);
            sKeys.put("layout/fragment_member_0", com.jalbero.ccadfree.R.layout.fragment_member);
            sKeys.put("layout/fragment_mine_0", com.jalbero.ccadfree.R.layout.fragment_mine);
            sKeys.put("layout/fragment_qq_guide_0", com.jalbero.ccadfree.R.layout.fragment_qq_guide);
            sKeys.put("layout/fragment_search_web_page_0", com.jalbero.ccadfree.R.layout.fragment_search_web_page);
            sKeys.put("layout/fragment_splash_0", com.jalbero.ccadfree.R.layout.fragment_splash);
            sKeys.put("layout/fragment_we_chat_guide_0", com.jalbero.ccadfree.R.layout.fragment_we_chat_guide);
            sKeys.put("layout/item_cad_file_0", com.jalbero.ccadfree.R.layout.item_cad_file);
            sKeys.put("layout/item_good_0", com.jalbero.ccadfree.R.layout.item_good);
            sKeys.put("layout/item_home_banner_draft_0", com.jalbero.ccadfree.R.layout.item_home_banner_draft);
            sKeys.put("layout/item_local_cad_0", com.jalbero.ccadfree.R.layout.item_local_cad);
            sKeys.put("layout/member_item_0", com.jalbero.ccadfree.R.layout.member_item);
            sKeys.put("layout/mine_item_0", com.jalbero.ccadfree.R.layout.mine_item);
        }
    }
}
