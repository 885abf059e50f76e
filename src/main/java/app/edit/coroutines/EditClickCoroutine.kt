/*
 * Turns an "hours:minutes" string into a Minutes duration, copies id, project and date from the
 * old entry, sets status "pending", saves it and goes back.
 */
package app.edit.coroutines

import app.domain.model.TimeInfo
import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel
import org.joda.time.Minutes

suspend fun EditViewModel.clickEditEvent(time: String, note: String?) {
    var hours = time.split(":")[0].toDouble()
    val minutesPart = time.split(":")[1].toDouble()
    // Any non-zero minutes count as an extra half hour
    if (minutesPart != 0.0) hours += 0.5
    // For example, "2:15" gives 2 + 0.5 = 2.5 hours, so 150 minutes; "2:00" gives 120.
    val minutes = Minutes.minutes((60 * hours).toInt())
    val old = timeInfo()
    val result = TimeInfo(
        old.id,
        old.project,
        note.orEmpty(),
        minutes,
        "pending",
        old.date
    )
    tasksRepository.editLoggedTime(result)
    goBack()
}
