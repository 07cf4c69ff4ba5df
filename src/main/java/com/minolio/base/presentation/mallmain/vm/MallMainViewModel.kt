/*
 * Holds the display mall's menu list and the current menu position as LiveData. The list comes
 * from the MenuUtils site list for bridgeCallback.displayMall.siteNo, and positions are found by
 * matching menuID against that list. A forever observer on the shared commonMenuLiveData reloads
 * the list each time it reports true. The first such report selects the constructor's dispMenuId;
 * later reports move to the focus menu only while logged out. onCleared removes the observer.
 */
package com.minolio.base.presentation.mallmain.vm

import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.minolio.base.data.entity.MenuList
import unnamed.BridgeCallback
import unnamed.AppCookieManager
import unnamed.MenuUtils
import unnamed.UserInfoStore as MenuStateHolder

/**
 * MallMain 관련 ViewModel 클래스
 */
class MallMainViewModel(
    private val bridgeCallback: BridgeCallback,
    dispMenuId: String?
) : ViewModel() {
    private var dispMenuId: String? = dispMenuId
    /**
     * Ensures the constructor's dispMenuId is applied only on the first true emission.
     */
    private var isInit = true
    private val _currentPosition = MutableLiveData(0)
    private val _menuList = MutableLiveData<ArrayList<MenuList>>(arrayListOf())

    private val observer = Observer<Boolean> { initialized ->
        if (initialized) {
            updateMenuList()
            if (isInit) {
                isInit = false
                setCurrentMenuTo(this.dispMenuId)
            } else if (!AppCookieManager.isLogin()) {
                // Both posts may be merged before delivery, so observers can see only the focus
                // position.
                _currentPosition.postValue(0)
                setFocusMenu()
            }
        }
    }

    init {
        MenuStateHolder.commonMenuLiveData.observeForever(observer)
    }

    private fun getFocusMenuId(): String {
        // Returns a fallback id when the site has no list.
        return MenuUtils.getSiteList(bridgeCallback.displayMall.siteNo)?.focusMenuId ?: ""
    }

    private fun setFocusMenu() {
        _currentPosition.postValue(getMenuPosition(getFocusMenuId()))
    }

    private fun updateMenuList() {
        MenuUtils.getSiteList(bridgeCallback.displayMall.siteNo)?.let {
            // On the main thread the list is set synchronously, so a getMenuPosition call right
            // after, as in the observer, already sees the new list.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                _menuList.value = it.menuList ?: arrayListOf()
            } else {
                _menuList.postValue(it.menuList ?: arrayListOf())
            }
        }
    }

    val currentPosition: LiveData<Int> get() = _currentPosition
    val menuList: LiveData<ArrayList<MenuList>> get() = _menuList

    /**
     * Falls back to 0 when there is no match or no list; with ids [A, B, C], "B" gives 1 and "Z"
     * gives 0.
     */
    fun getMenuPosition(dispMenuId: String?): Int {
        return _menuList.value
            ?.firstOrNull { it.menuID == dispMenuId }
            ?.let { _menuList.value?.indexOf(it) }
            ?: 0
    }

    fun getMenuPositionByFocusMenuId(): Int {
        return getMenuPosition(getFocusMenuId())
    }

    override fun onCleared() {
        MenuStateHolder.commonMenuLiveData.removeObserver(observer)
        super.onCleared()
    }

    /**
     * 데이터 새로고침
     */
    fun refreshData() {
        updateMenuList()
        setFocusMenu()
    }

    /**
     * dispMenuId 에 해당하는 메뉴 위치로 현재 위치 갱신
     */
    @MainThread
    fun setCurrentMenuTo(dispMenuId: String?) {
        // A null id selects the focus menu, whose position is posted rather than set
        // synchronously.
        if (dispMenuId == null) {
            setFocusMenu()
        } else {
            val pos = getMenuPosition(dispMenuId)
            _currentPosition.value = pos
        }
    }
}
