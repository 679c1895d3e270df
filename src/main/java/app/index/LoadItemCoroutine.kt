package app.index

/** Loads every day of one region (the settings' region index) into the view model's calendar. */
suspend fun loadItemCoroutine(viewModel: IndexViewModel, region: Int) {
    // Must run on the main thread, since LiveData's value setter throws elsewhere.
    viewModel.calendar.value = viewModel.indexRepository.getPrayerTimes(region)
}
