package com.valdavio.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds default text sizes and the app typeface. Setters change only this instance; every new
 * FontStyle starts from these defaults.
 */
public class FontStyle {

    //region Style Font size
    float   _FontSizeMenu     = 20;
    private float _FontSizeContent = 22;
    private float _FontSizeConfirm = 22;
    /**
     * ContactPicker passes this to TextView.setTextSize, which reads it in scaled pixels.
     */
    private float _FontSizeMain    = 14;
    private float _FontSizeDatePicker    = 12;
    //endregion;

    Context objContext;
    public FontStyle(Context context){
        super();
        objContext = context;
    }

    //region Menu Font Size
    public float GetFontSizeMenu(){
        return _FontSizeMenu;
    }


    public void SetFontSizeMenu(float FontSizeMenu){
        this._FontSizeMenu = FontSizeMenu;
    }

    //region Desired Font Family

    public Typeface GetTypeFace(){
        // Loads BYekan.ttf from the assets root and creates a new Typeface on every call.
        return Typeface.createFromAsset(objContext.getAssets(), "BYekan.ttf");
    }

    //endregion

    //endregion

    //region content Font Size

    public float get_FontSizeContent() {
        return _FontSizeContent;
    }
    public void set_FontSizeContent(float _FontSizeContent) {
        this._FontSizeContent = _FontSizeContent;
    }

    //endregion

    //region Confirm Font Size
    public float get_FontSizeConfirm() {
        return _FontSizeConfirm;
    }

    public void set_FontSizeConfirm(float _FontSizeConfirm) {
        this._FontSizeConfirm = _FontSizeConfirm;
    }

    //endregion

    //region Main Font Size
    public float get_FontSizeMain() {
        return _FontSizeMain;
    }

    public void set_FontSizeMain(float _FontSizeMain) {
        this._FontSizeMain = _FontSizeMain;
    }

    //endregion

    //region DatePicker Font Size
    public float get_FontSizeDatePicker() {
        return _FontSizeDatePicker;
    }
    public void set_FontSizeDatePicker(float _FontSizeDatePicker) {
        this._FontSizeDatePicker = _FontSizeDatePicker;
    }
    //endregion


}
