package com.torriren.robimynet;

/**
 * Ids of the bindable properties and layout variables, as DataBinderMapperImpl.InnerBrLookup lists
 * them. _all (0) stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
    /**
     * These ids reach setVariable as variableId; the bindings here accept every id and bind
     * nothing.
     */
    public static final int offer = 1;
    public static final int talkTimePack = 2;
    public static final int internetPack = 3;
    public static final int smsPack = 4;
    public static final int dataModel = 5;
    public static final int myNetModel = 6;
    public static final int offerModel = 7;
}
