/*
 * Single inject method that InstructionFragmentBase calls on the fragment component.
 */
package app.ui.instruction.di;

import com.redmadrobot.watcher.ui.fragment.instruction.InstructionFragment;

public interface InstructionFragmentInjector {

    public void inject(InstructionFragment fragment);
}
