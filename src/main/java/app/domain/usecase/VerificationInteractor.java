/*
 * Holds a verification repository, a projects repository and a conflated broadcast channel of Unit
 * events. The constructor stores both repositories as given and creates the channel, and the class
 * declares no methods.
 */
package app.domain.usecase;

import app.data.api.ProjectsRepository;
import app.data.api.VerificationRepository;

import kotlin.Unit;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

public final class VerificationInteractor {
	public final ConflatedBroadcastChannel<Unit> channel;
	public final ProjectsRepository projectsRepository;
	public final VerificationRepository verificationRepository;
	
	public VerificationInteractor(VerificationRepository verificationRepository, ProjectsRepository projectsRepository) {
		this.verificationRepository = verificationRepository;
		this.projectsRepository = projectsRepository;
		// Each interactor creates its own channel, so channels are never shared between instances.
		this.channel = new ConflatedBroadcastChannel<>();
	}
}
