/*
 * Kotlin zero-argument function object that, when invoked, starts loadInstructions on the captured
 * InstructionFragment's ViewModel and returns Unit.
 */
package app.ui.instruction.di;

import com.redmadrobot.watcher.ui.fragment.instruction.InstructionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstructionLoadAction extends Lambda implements Function0 {
    public final InstructionFragment fragment;

    @Override
    public Object invoke() {
        // Kotlin's Lazy.getValue creates the ViewModel on first access, so invoking this can be
        // the ViewModel's first use.
        this.fragment.instructionViewModelLazy.getValue().loadInstructions();
        return Unit.INSTANCE;
    }

    public InstructionLoadAction(InstructionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
