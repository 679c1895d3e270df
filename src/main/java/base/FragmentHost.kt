package base

/** An activity that shows pushed fragments on top of the current tab. */
interface FragmentHost {
    /**
     * Called by BaseActivity.openFragment, which casts itself to this interface.
     */
    fun pushFragment(fragment: BaseFragment)
}
