/*
 * Declares storage calls for CompanyUserModel records: insert, update, deletes by company and user
 * or by id, and reads by company and user or by department.
 */
package com.briviro.commons.db.dao;

import com.briviro.commons.db.model.CompanyUserModel;

import java.util.List;

public interface CompanyUserModelDao {
    Long insert(CompanyUserModel mCompanyUserModel);

    int update(CompanyUserModel mCompanyUserModel);

    int deleteCompanyUserData(String companyId, long userId);

    int deleteCompanyUser(long id);

    List<CompanyUserModel> getAllCompanyUsers(String companyId, long userId);

    CompanyUserModel getdeptIdCompanyUser(long deptId);

    List<CompanyUserModel> getdeptIdCompanyUsers(String companyId, long deptId, long userId);
}
