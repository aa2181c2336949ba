-- Sample data for the DBProxy stand-in: shard 1 of s_user_allrole, the odd rids.
create table s_user_allrole (rid int primary key, uid int, schoolid int, departmentrootid int, departmentid int, roleid int, ctime datetime, stno varchar(32), username varchar(64));
insert into s_user_allrole values
(1, 5001, 1001, 10, 101, 1, '2009-09-01 08:00:00', '20090001', 'lisi'),
(3, 5003, 1001, 10, 102, 1, '2010-09-01 08:00:00', '20100001', 'zhangsan'),
(5, 5005, 1002, 20, 201, 2, '2011-03-15 10:30:00', '20110005', null),
(7, 5007, 1001, 10, 101, 1, '2013-09-01 08:00:00', '20130007', 'wangwu');
