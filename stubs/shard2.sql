-- Sample data for the DBProxy stand-in: shard 2 of s_user_allrole, the even rids.
create table s_user_allrole (rid int primary key, uid int, schoolid int, departmentrootid int, departmentid int, roleid int, ctime datetime, stno varchar(32), username varchar(64));
insert into s_user_allrole values
(2, 5002, 1002, 20, 202, 1, '2010-02-01 09:00:00', '20100002', 'zhaoliu'),
(4, 5004, 1001, 11, 111, 2, '2012-09-01 08:00:00', '20120004', 'sunqi'),
(6, 5006, 1002, 20, 201, 1, '2013-03-01 08:00:00', '20130006', 'zhouba'),
(8, 5008, 1001, 10, 102, 1, '2014-09-01 08:00:00', '20140008', 'wujiu');
