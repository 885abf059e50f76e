/*
 * Wraps one Instruction as a UiState value. toString renders it as
 * InstructionState(instruction=...) using the Instruction's own string form.
 */
package app.ui.instruction.di;

import app.domain.model.Instruction;

import app.event.UiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state holding a non-null Instruction; equality and hash depend on the instruction alone.
 */
public final class InstructionState implements UiState {
    public final Instruction instruction;

    public InstructionState(Instruction instruction) {
        // Null is rejected: checkNotNullParameter throws and names the parameter, and throw null
        // would raise NullPointerException if that call ever returned.
        if (instruction == null) {
            Intrinsics.checkNotNullParameter(instruction, "instruction");
            throw null;
        }
        this.instruction = instruction;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise only another InstructionState whose
        // instruction is areEqual matches, so null or another type yields false.
        if (this != other) {
            if (other instanceof InstructionState) {
                InstructionState state = (InstructionState) other;
                if (Intrinsics.areEqual(this.instruction, state.instruction)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Instruction instruction = this.instruction;
        return instruction != null ? instruction.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InstructionState(instruction=" + this.instruction + ")";
    }
}
