/*
 * Hosts child screens in this fragment's own child fragment manager, adding each one into the
 * container of the view from getAboveView with merged arguments and a navigator tag. Pause, resume
 * and back presses go to the topmost BaseFragment child, and the parent's inherited handling runs
 * only when there is no such child. A lifecycle callback registered in onAttach pauses the
 * previous top child before a new one is created, and resumes whatever is on top after one
 * detaches. The keyboard detector is started from a task posted in onCreate, paused and resumed
 * with the fragment, and stopped in onDestroyView before the children are removed.
 */
package com.minolio.base.presentation.csbot.fragment.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.presentation.BaseFragment
import unnamed.KeyboardDetector
import unnamed.KeyboardVisibilityCallback
import unnamed.TalkScreenNavigator

abstract class CSParentBaseFragment : CSAbstractFragment() {

    /**
     * Fragment 화면 추가시 넘어줄 데이터
     */
    var argumentBundle: Bundle? = null

    /**
     * Built on first access rather than at construction, so activity is read at that moment, which
     * is the posted start() from onCreate unless addKeyboardCallback runs first.
     */
    private val keyboardDetectorLazy: Lazy<KeyboardDetector> =
        lazy { KeyboardDetector(activity, this) }
    val keyboardDetector: KeyboardDetector
        get() {
            return keyboardDetectorLazy.value
        }


    //--------------------------------------------------------------------------------
    // 화면 add 관련 - TalkScreenController
    //--------------------------------------------------------------------------------
    fun addChildFragment(f: Fragment, extraArgs: Bundle? = null) {
        // With no view above, the id -1 makes addFragmentToContainer return without adding
        // anything.
        val aboveView = getAboveView()
        addFragmentToContainer(aboveView?.id ?: -1, childFragmentManager, f, extraArgs)
    }

    //--------------------------------------------------------------------------------
    // 키보드 관련
    //--------------------------------------------------------------------------------
    fun addKeyboardCallback(callback: KeyboardVisibilityCallback) {
        keyboardDetector.addCallback(callback)
    }

    /**
     * Does nothing when manager is null or containerId is -1, and any exception is printed and
     * swallowed, so callers get no sign of failure.
     */
    fun addFragmentToContainer(containerId: Int, manager:FragmentManager?, f:Fragment, extraArgs: Bundle?) {
        manager ?: return
        if(containerId == -1) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            val bundle = BaseFragment.createBundle(displayMall)
            // Parcelable values in the bundle are unmarshalled with the added fragment's class
            // loader.
            bundle.classLoader = f.javaClass.classLoader
            extraArgs?.let { bundle.putAll(it) }

            val fragmentArguments = f.arguments
            // Merge order: extraArgs overrides the createBundle keys, and the result overrides the
            // fragment's own arguments. For example, if f already holds "a" and extraArgs also
            // holds "a", the value from extraArgs wins.
            if(fragmentArguments != null) {
                fragmentArguments.putAll(bundle)
            } else {
                f.arguments = bundle
            }

            // onFragmentPreCreated compares against this tag so that it does not pause the
            // fragment being added.
            val tag = TalkScreenNavigator.createFragmentTag(f)
            transaction.add(containerId, f, tag)
            // Allowing state loss keeps a late add from throwing after state is saved, but the add
            // may then be missing after a restore.
            transaction.commitAllowingStateLoss()

        } catch(e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With animation each CSChildBaseFragment closes itself through onClose; without it, all of
     * them are removed at once in one transaction. Children of other types are left in place
     * either way.
     */
    fun clearChildFragments(useAnim: Boolean = true) {
        try {

            val list = childFragmentManager.fragments
            if(list.isNotEmpty()) {

                if(useAnim) {
                    list.forEach {
                        if(it is CSChildBaseFragment) {
                            it.onClose()
                        }
                    }
                } else {
                    val transaction = childFragmentManager.beginTransaction()
                    list.forEach {
                        if (it is CSChildBaseFragment) {
                            transaction.remove(it)
                        }
                    }

                    transaction.commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Scans from the most recently added child backwards and returns the first BaseFragment. It
     * returns null on an empty list, when there is no match, or on an exception.
     */
    fun findTopBaseFragment(): BaseFragment? {
        try {
            val list = childFragmentManager.fragments
            if(list.isEmpty()) {
                return null
            }

            list.asReversed().forEach {
                if(it is BaseFragment) {
                    return it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
    //--------------------------------------------------------------------------------
    // 라이프 사이클
    //--------------------------------------------------------------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The true flag also reports fragments nested inside the children's own managers, and
        // registering in onAttach puts the callbacks in place before any child is created.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted to the current thread's looper, so start runs only after onCreate has returned.
        Handler().post {
            keyboardDetector.start()
        }
    }

    override fun onDestroyView() {
        keyboardDetector.stop()
        clearChildFragments(false)
        super.onDestroyView()
    }

    //--------------------------------------------------------------------------------
    // lifecycle (pause/resume) 관련...
    //--------------------------------------------------------------------------------
    override fun onPauseFragment() {
        keyboardDetector.pause()
        val topFragment = findTopBaseFragment()
        // Only the top child is paused; this fragment's inherited pause runs only when no
        // BaseFragment child exists.
        topFragment?.onPauseFragment() ?: super.onPauseFragment()
    }

    override fun onResumeFragment() {
        keyboardDetector.resume()
        val topFragment = findTopBaseFragment()
        topFragment?.onResumeFragment() ?: super.onResumeFragment()
    }

    override fun onClose() {
        super.onClose()
        clearChildFragments()
    }

    //--------------------------------------------------------------------------------
    // back key, event
    //--------------------------------------------------------------------------------

    abstract fun onActionBackPressed(): Boolean

    /**
     * return true : event 처리함
     */
    final override fun onBackPressed(): Boolean {
        // Any BaseFragment child consumes the event, even when its own onBackPressed returns
        // false; only with no child do onActionBackPressed and then super get a turn.
        val topFragment = findTopBaseFragment()
        if(topFragment != null) {
            (topFragment as CSAbstractFragment).onBackPressed()
            return true
        }

        if(onActionBackPressed()) {
            return true
        }
        return super.onBackPressed()
    }

    //--------------------------------------------------------------------------------
    // Fragment 관리
    //--------------------------------------------------------------------------------
    private val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Resumes whichever BaseFragment is now on top, or this fragment's inherited resume when
        // none is left. super@ calls the superclass version directly, because this class's
        // override would search for a child again.
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            val fragment = findTopBaseFragment()
            fragment?.onResumeFragment() ?: super@CSParentBaseFragment.onResumeFragment()
        }

        // Pauses the topmost BaseFragment whose tag differs from the new one. For example, with
        // children [A, B] and a new C already listed, B is paused; with no other child, this
        // fragment's inherited pause runs instead.
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            val fragments = childFragmentManager.fragments
            val last = fragments
                        .listIterator(fragments.size)
                        .run {
                            while(hasPrevious()) {
                                val item = previous()
                                if(item is BaseFragment && item.tag != f.tag) {
                                    return@run item
                                }
                            }
                            return@run null
                        }

            (last as? BaseFragment)?.onPauseFragment() ?: super@CSParentBaseFragment.onPauseFragment()
        }
    }
}
