/*
 * An empty view model; all of its behavior comes from BaseViewModel.
 */
package com.redmadrobot.watcher.ui.fragment.feedback

import app.event.BaseViewModel

class FeedbackViewModel : BaseViewModel()
