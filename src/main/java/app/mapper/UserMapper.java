/*
 * Converts a network UserDataModel into the domain User one field at a time, with a rule for each
 * field that can be missing. Utilization periods become Joda DateTime ranges, the company shrinks
 * to its id, and managed projects are mapped with the same manager rule ProjectMapper uses.
 * Missing collections are handled unevenly: absent utilization or manager lists become empty,
 * while an absent project list stays null.
 */
package app.mapper;

import com.redmadrobot.data.entity.network.CompanyDataModel;
import com.redmadrobot.data.entity.network.DateUtilizationDataModel;
import com.redmadrobot.data.entity.network.ManagerDataModel;
import com.redmadrobot.data.entity.network.ProjectDataModel;
import com.redmadrobot.data.entity.network.UserDataModel;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.DateUtilization;
import app.domain.model.Manager;
import app.domain.model.Project;
import app.domain.model.User;

import kotlin.collections.EmptyList;

public final class UserMapper {
  public static final UserMapper instance = new UserMapper();

  public final User toDomain(UserDataModel userDataModel) {
    List<DateUtilization> commercialUtilization = new ArrayList<>();
    List<DateUtilizationDataModel> list = userDataModel.commercialUtilizationDataModel;
    // A null utilization list leaves commercialUtilization empty rather than null.
    if (list != null) {
      for (DateUtilizationDataModel dateUtilizationDataModel : list) {
        String endDate = dateUtilizationDataModel.to;
        // A missing end date stays null, which gives an open-ended period, while the start date is
        // always parsed.
        commercialUtilization.add(
            new DateUtilization(
                dateUtilizationDataModel.percents,
                new org.joda.time.DateTime(dateUtilizationDataModel.from),
                endDate != null ? new org.joda.time.DateTime(endDate) : null));
      }
    }

    int id = userDataModel.id;

    String fullName = userDataModel.displayName;
    String email = userDataModel.email;

    CompanyDataModel company = userDataModel.companyDataModel;
    String companyId;
    // A user without a company gets a null companyId.
    if (company != null) {
      companyId = company.id;
    } else {
      companyId = null;
    }

    String displayRole = userDataModel.displayRole;
    List<ProjectDataModel> projectDataModels = userDataModel.managesProjectDataModels;
    List<Project> projects;

    if (projectDataModels != null) {
      projects = new ArrayList<>();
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
    } else {
      // Unlike the empty lists above, a missing project list leaves projects null, so code that
      // reads User must allow null here.
      projects = null;
    }

    return new User(id, fullName, email, companyId, displayRole, projects, commercialUtilization);
  }
}
