/*
 * Maps network project models to domain Projects in input order, turning each manager into a
 * Manager built from its id and name. A project whose manager list is null gets an empty list
 * instead, so the results never hold null managers. The input list itself must be non-null,
 * because the for-each loop dereferences it.
 */
package app.mapper;

import com.redmadrobot.data.entity.network.ManagerDataModel;
import com.redmadrobot.data.entity.network.ProjectDataModel;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.Manager;
import app.domain.model.Project;

import kotlin.collections.EmptyList;

public final class ProjectMapper {
  public static final ProjectMapper instance = new ProjectMapper();

  public final List<Project> toDomain(List<ProjectDataModel> projectDataModels) {
    List<Project> projects = new ArrayList<>();

    for (ProjectDataModel projectDataModel : projectDataModels) {
      List<ManagerDataModel> managerDataModels = projectDataModel.managerDataModels;
      List managers;

      if (managerDataModels != null) {
        managers = new ArrayList();

        for (ManagerDataModel managerDataModel : managerDataModels) {
          managers.add(new Manager(managerDataModel.id, managerDataModel.name));
        }

      } else {
        managers = EmptyList.INSTANCE;
      }

      projects.add(new Project(projectDataModel.id, projectDataModel.name, managers));
    }

    return projects;
  }
}
