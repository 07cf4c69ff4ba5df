/*
 * Holds one benefit label's key, text and icon, plus a raw underscore-separated style string that
 * uiOption parses on first read into a UiOption and caches in _uiOption.
 */
package com.minolio.base.data.entity.themeset

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import unnamed.CornerType
import unnamed.ToggleState
import unnamed.UiState2
import unnamed.toColorIntSafe

/**
 * 라벨 설정-혜택 등의 설정 상태를 담은 타입
 */
data class OrderInfo(
        val key: String,
        val txt: String?, //라벨 문구
        val iconOption: IconOption?, //라벨 옵션
        @SerializedName("uiOption") private val uiOptionStr: String,
) {
    val uiOption: UiOption
        get() {
            // _uiOption is declared in the body, so it is left out of equals and copy, and a
            // copied OrderInfo parses again.
            if (_uiOption == null) {
                // Six parts are read in order (type, main color, text color, background, size,
                // corner), e.g. "txt_X_Y_border_S_rect" gives background Off, size UiStateHidden
                // and corner RECT.
                val options = uiOptionStr.split("_")
                _uiOption = try {
                    UiOption(
                            options[0],
                            options[1].toColorIntSafe(Color.WHITE),
                            options[2].toColorIntSafe(Color.BLACK),
                            if (options[3] == "border") ToggleState.Off else ToggleState.On,
                            if (options[4] == "S") UiState2.UiStateHidden else if (options[4] == "L") UiState2.UiStateEmpty else UiState2.UiStateLoading,
                            if (options[5] == "rect") CornerType.RECT else if (options[5] == "oval") CornerType.OVAL else CornerType.RADIUS
                    )
                }catch (e : Exception){
                    // Any exception while parsing, such as fewer than six parts, yields this fixed
                    // default.
                    UiOption(
                            "txt",
                            Color.WHITE,
                            Color.BLACK,
                            ToggleState.On,
                            UiState2.UiStateLoading,
                            CornerType.RADIUS
                    )
                }

            }

            // _uiOption is a var and cannot be smart-cast, but it was assigned above.
            return requireNotNull(_uiOption)
        }
    ///////////////////////////////////////////////////////////////////////////
    //private
    ///////////////////////////////////////////////////////////////////////////
    private var _uiOption: UiOption? = null
}
