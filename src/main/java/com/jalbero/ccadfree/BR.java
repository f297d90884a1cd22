/*
 * Fixed integer ids for bindable variables. The binding classes compare setVariable's id against
 * these, so 14 selects page and 18 selects viewModel.
 */
package com.jalbero.ccadfree;

/**
 * Bindable property ids, the same numbers as DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
    /**
     * 0 stands for every property of a binding at once rather than one variable.
     */
    public static final int _all = 0;
    public static final int bg = 1;
    public static final int countDown = 2;
    public static final int desc = 3;
    public static final int img = 4;
    public static final int imgRes = 5;
    public static final int imgRs = 6;
    public static final int loadMoreState = 7;
    public static final int onClickBack = 8;
    public static final int onClickCancel = 9;
    public static final int onClickClose = 10;
    public static final int onClickConfirm = 11;
    public static final int onClickJump = 12;
    public static final int onItemClickListener = 13;
    public static final int page = 14;
    public static final int position = 15;
    public static final int title = 16;
    public static final int url = 17;
    public static final int viewModel = 18;
}
