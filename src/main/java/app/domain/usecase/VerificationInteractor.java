package app.domain.usecase;

import app.data.api.ProjectsRepository;
import app.data.api.VerificationRepository;

import n.a.y1.f;

import t.i;

public final class VerificationInteractor {
	public final f<i> channel;
	public final ProjectsRepository projectsRepository;
	public final VerificationRepository verificationRepository;
	
	public VerificationInteractor(VerificationRepository verificationRepository, ProjectsRepository projectsRepository) {
		this.verificationRepository = verificationRepository;
		this.projectsRepository = projectsRepository;
		// Each interactor creates its own f, so channels are never shared between instances.
		this.channel = new f<>();
	}
}
