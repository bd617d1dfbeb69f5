package app.usecases;

import app.repository.Repository;

/**
 * Wraps one Repository, set at construction and never reassigned.
 */
public final class RepositoryHolder {
    public final Repository repository;

    public RepositoryHolder(Repository repository) {
        jd.a_2.S(repository, "repository");
        this.repository = repository;
    }
}
